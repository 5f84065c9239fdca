package com.selvidex.mobile.travel.ui.binding;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder;

/**
 * Create and return a ViewHolder associated to a specific model type.
 */
public interface ViewHolderFactory<T> {
    /**
     * root may be null, because MultiTypeItemBinder passes a nullable root through.
     * Implementations must handle having no parent.
     */
    @NonNull
    BaseViewHolder<T> create(@NonNull Context context, ViewGroup root);
}
