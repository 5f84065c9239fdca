/*
 * Wraps the placeholder trip layout in a holder that has no bind method. DefaultTripsAdapter
 * creates one for each of its cells.
 */
package com.selvidex.mobile.travel.scenes.home.trip.status

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate

class DefaultTripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Inflates home_default_trip_view with the parent as the layout root, so the parent's
         * layout params apply. The holder is returned as the base type.
         */
        fun create(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = context.inflate(R.layout.home_default_trip_view, parent)
            return DefaultTripViewHolder(itemView)
        }
    }
}
