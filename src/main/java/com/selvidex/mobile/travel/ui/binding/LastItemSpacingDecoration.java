package com.selvidex.mobile.travel.ui.binding;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This ItemDecoration will apply spacing to the bottom of the last item in the list.
 */
public class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    /**
     * Create a decoration with the given spacing.
     *
     * @param context   Context to use for resource retrieval.
     * @param spacingResId Resource ID of the spacing dimension for the last item.
     */
    public LastItemSpacingDecoration(@NonNull Context context, @DimenRes int spacingResId) {
        // Read once as a whole pixel offset with the fraction dropped, so later configuration
        // changes are not picked up.
        spacing = context.getResources().getDimensionPixelOffset(spacingResId);
    }

    /**
     * Sets spacing for last item
     **/
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        // The view has no adapter position, for example while it is being removed, so no offset is
        // applied.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();

        // Only the item at the last adapter position gets bottom spacing. With no adapter, nothing
        // is applied.
        if (adapter != null && itemPosition == adapter.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
