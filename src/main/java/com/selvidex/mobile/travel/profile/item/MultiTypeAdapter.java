/*
 * Displays a list of mixed item types in a RecyclerView by choosing a binder for each item. For a
 * position, getItemViewType asks each binder in order whether it matches the item and reports that
 * binder's view type. onCreateViewHolder then looks up the binder with that view type to build the
 * holder, and onBindViewHolder hands the item to it. The shown code changes the list contents only
 * through setItems.
 */
package com.selvidex.mobile.travel.profile.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder;
import com.selvidex.mobile.travel.ui.binding.item.MultiTypeItemBinder;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    private final List<T> items;

    @NonNull
    private final List<MultiTypeItemBinder<? extends T>> binders;

    public MultiTypeAdapter(@NonNull List<MultiTypeItemBinder<? extends T>> binders) {
        // Copying means later changes to the caller's list do not alter which binders are
        // consulted.
        this.binders = new ArrayList<>(binders);
        items = new ArrayList<>();
    }

    /**
     * Getter for a binder of a specific view type
     **/
    @NonNull
    private MultiTypeItemBinder getBinderForViewType(int viewType) {
        // The first binder with the requested view type wins, so binders sharing a type make later
        // ones unreachable here.
        for (MultiTypeItemBinder<? extends T> binder : binders) {
            if (binder.getViewType() == viewType) {
                return binder;
            }
        }
        throw new IllegalStateException("should not happen");
    }

    /**
     * Getter for a binder of a specific position
     * <p>
     * There should be a binder available for a given position, otherwise throw a {@link IllegalStateException}
     */
    @NonNull
    private MultiTypeItemBinder getBinderForPosition(int position) {
        // Position must be within the current items, otherwise List.get throws
        // IndexOutOfBoundsException.
        T item = items.get(position);
        // List order decides priority when several binders match the same item.
        for (MultiTypeItemBinder<? extends T> binder : binders) {
            if (binder.matches(item)) {
                return binder;
            }
        }

        throw new IllegalStateException("no binder correspondent to the type : " + item.toString());
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getBinderForViewType(viewType).createViewHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getBinderForPosition(position).getViewType();
    }


    /**
     * Set items we want to show
     **/
    public void setItems(@Nullable List<? extends T> items) {
        // Passing null leaves the adapter empty instead of failing.
        this.items.clear();
        if (items != null)
            this.items.addAll(items);
        // Redraws the whole list, since no finer change information is available.
        notifyDataSetChanged();
    }
}
