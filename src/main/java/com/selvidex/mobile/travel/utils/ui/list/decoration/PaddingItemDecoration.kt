/*
 * Offsets only the first and last rows; every other row keeps the zero offsets RecyclerView starts
 * from.
 */
package com.selvidex.mobile.travel.utils.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the list: space above the first item and below the last one.
 */
class PaddingItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no padding.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = padding
        // With 5 items, row 4 gets bottom padding; a lone item gets both top and bottom.
        if (position == state.itemCount - 1) outRect.bottom = padding
    }
}
