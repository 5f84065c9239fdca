/*
 * Lets a diffing list adapter hand each row to an ItemBinder. getItemViewType picks a binder
 * index, onCreateViewHolder builds the holder with that binder, and onBindViewHolder binds with
 * the binder that built it.
 */
package com.selvidex.mobile.travel.ui.binding.item

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.ui.recycler.adapter.BaseListAdapter

/**
 * Creates and binds the rows of the items it is for.
 */
interface ItemBinder<T> {
    fun isForViewType(item: T): Boolean
    fun bindViewHolder(item: T, holder: RecyclerView.ViewHolder)
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}

/**
 * An item binder whose rows may report clicks to a listener.
 */
abstract class BaseDelegateAdapter<T>(listener: ItemClickListener<T>? = null) : ItemBinder<T>

/**
 * A list whose rows each come from the first binder that is for the row's item; the view type of a
 * row is that binder's index.
 */
open class DelegateAdapter<T>(
    private val itemBinders: List<ItemBinder<T>>,
    itemCallback: DiffUtil.ItemCallback<T>
) : BaseListAdapter<T, RecyclerView.ViewHolder>(itemCallback) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Order breaks ties: with binders [a, b] both accepting an item, its type is 0. An item
        // that no binder accepts gets -1, and itemBinders[-1] then throws.
        return itemBinders.indexOfFirst { it.isForViewType(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        itemBinders[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        itemBinders[holder.itemViewType].bindViewHolder(getItem(position), holder)
}
