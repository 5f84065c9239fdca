/*
 * Holds one date row. The companion create inflates item_trip_detail_date with the parent's
 * context, and bind writes the item's date string unchanged into the label view.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.View
import android.view.ViewGroup
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.scenes.trips.TripDateItem
import kotlinx.android.synthetic.main.item_trip_detail_date.view.*

internal class DateDetailHolder(
    itemView: View
) : BaseViewHolder<TripDateItem>(itemView) {

    override fun bind(item: TripDateItem) {
        itemView.label.text = item.date
    }

    companion object {
        /**
         * Returns the base type, so callers see only bind(TripDateItem).
         */
        fun create(parent: ViewGroup): BaseViewHolder<TripDateItem> {
            return DateDetailHolder(
                parent.context.inflate(
                    R.layout.item_trip_detail_date,
                    parent
                )
            )
        }
    }
}
