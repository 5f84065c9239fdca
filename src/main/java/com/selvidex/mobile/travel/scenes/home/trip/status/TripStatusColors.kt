/*
 * Picks the display color for each trip status from the app's color resources. TripViewHolder
 * passes this color along with the status label.
 */
package com.selvidex.mobile.travel.scenes.home.trip.status

import android.content.Context
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.getCompatColor
import com.selvidex.travel.remote.trip.model.StatusDto

fun StatusDto.toColor(context: Context): Int {
    // This when has no else branch, so it must cover every StatusDto value. Adding a status means
    // adding a branch here before the code compiles.
    return when (this) {
        StatusDto.PENDING -> context.getCompatColor(R.color.trip_status_pending)
        StatusDto.RESERVED -> context.getCompatColor(R.color.trip_status_reserved)
        StatusDto.COMPLETED -> context.getCompatColor(R.color.trip_status_completed)
    }
}
