/*
 * A trip list row that pairs a date string with the trip's summary information.
 */
package com.selvidex.mobile.travel.scenes.trips

data class TripDateItem(
        val date: String,
        val tripInfo: TripInfo
) : TripStepItem()
