/*
 * Returns the errorType string, or null if the details or their body are absent.
 */
package com.selvidex.mobile.travel.state

fun getErrorType(errorDetails: ErrorDetails?): String? {
    return errorDetails?.errorResponse?.errorType
}
