/*
 * Holds the header row of the help list, which has no data to bind. Its view is inflated from the
 * header layout into the given parent through the project's Context.inflate extension.
 */
package com.selvidex.mobile.travel.scenes.needhelp.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(context: Context, parent: ViewGroup) : HeaderViewHolder =
                HeaderViewHolder(context.inflate(R.layout.need_help_header_view, parent))
    }
}
