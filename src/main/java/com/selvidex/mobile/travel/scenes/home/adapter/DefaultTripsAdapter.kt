/*
 * Fills a list with placeholder trip cells. Each row gets its holder from
 * DefaultTripViewHolder.create, and binding leaves the inflated layout unchanged.
 */
package com.selvidex.mobile.travel.scenes.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.scenes.home.trip.status.DefaultTripViewHolder

class DefaultTripsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Always shows ten default trip cells, nothing is bound to them
    override fun getItemCount(): Int = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Returns the base ViewHolder type, which matches this adapter's generic parameter. No
        // cast to DefaultTripViewHolder is needed.
        return DefaultTripViewHolder.create(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

}
