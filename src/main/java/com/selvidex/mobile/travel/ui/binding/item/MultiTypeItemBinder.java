/*
 * Bundles one kind of row: the view type reported for it, a factory that builds its holder from a
 * Context and an optional parent, and a matcher that accepts its items. All three are fixed at
 * construction and read through the getter and the delegating methods.
 */
package com.selvidex.mobile.travel.ui.binding.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.mobile.travel.ui.binding.ItemMatcher;
import com.selvidex.mobile.travel.ui.binding.ViewHolderFactory;

/**
 * Pairs a view type with a holder factory and a matcher. View types must be unique across binders,
 * because the adapter picks the first binder with a given type.
 */
public class MultiTypeItemBinder<T> {

    @IdRes
    private final int viewType;

    @NonNull
    private final ViewHolderFactory<T> viewHolderFactory;

    /**
     * ItemMatcher is not typed by T, so matches takes any Object.
     */
    @NonNull
    private final ItemMatcher matcher;

    /**
     * viewType is marked as an ID resource, so using distinct resource IDs keeps types unique.
     */
    public MultiTypeItemBinder(
            @IdRes int viewType,
            @NonNull ViewHolderFactory<T> viewHolderFactory,
            @NonNull ItemMatcher matcher) {
        this.viewType = viewType;
        this.viewHolderFactory = viewHolderFactory;
        this.matcher = matcher;
    }

    @IdRes
    public int getViewType() {
        return viewType;
    }

    @NonNull
    public BaseViewHolder<T> createViewHolder(@NonNull Context context, @Nullable ViewGroup root) {
        // root may be null; what the factory does with it is up to the factory.
        return viewHolderFactory.create(context, root);
    }

    public boolean matches(@NonNull Object item) {
        return matcher.matches(item);
    }
}
