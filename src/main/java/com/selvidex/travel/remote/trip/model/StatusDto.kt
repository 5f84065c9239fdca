/*
 * Three status values, with ordinals 0 to 2 in declaration order.
 */
package com.selvidex.travel.remote.trip.model

enum class StatusDto {
    PENDING,
    RESERVED,
    COMPLETED
}
