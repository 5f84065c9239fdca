/*
 * Gives every row except the first a top offset of spacing, so space lands only between rows.
 */
package com.selvidex.mobile.travel.utils.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between consecutive items.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION is -1, so a view without a position gets no gap.
        if (position > 0) outRect.top = spacing
    }
}
