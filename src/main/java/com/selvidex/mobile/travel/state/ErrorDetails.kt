/*
 * Pairs a status code with the optional parsed error body, and toString prints both fields.
 */
package com.selvidex.mobile.travel.state

import com.selvidex.travel.remote.error.ErrorResponse

data class ErrorDetails(val code: Int, val errorResponse: ErrorResponse?) {
    override fun toString(): String = "ErrorResponse(code=$code, errorResponseDto=$errorResponse)"
}
