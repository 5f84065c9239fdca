/*
 * Shows approval items, each wrapped with its status, in a list and hands the approve and reject
 * callbacks to every view holder it creates. The supplied diff callback decides how updates are
 * applied, and stable ids come from the approval id, so a row keeps its identity across list
 * updates.
 */
package com.selvidex.mobile.travel.scenes.approval.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selvidex.mobile.travel.ui.recycler.adapter.BaseListAdapter
import com.selvidex.mobile.travel.scenes.approval.ApprovalStatus
import com.selvidex.mobile.travel.scenes.approval.UpdatableStatusItem
import com.selvidex.travel.remote.approval.model.ApprovalDto

class ApprovalAdapter(
  itemCallback: DiffUtil.ItemCallback<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>,
  private val onApproveButtonClick: (ApprovalDto) -> Unit,
  private val onRejectButtonClick: (ApprovalDto, String) -> Unit
) : BaseListAdapter<UpdatableStatusItem<ApprovalStatus, ApprovalDto>, ApprovalViewHolder>(itemCallback) {
  init {
    // RecyclerView refuses to change this once observers are registered, so it is set in the
    // constructor before the adapter can be attached.
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long {
    // The id's hash is widened to Long, so equal approval ids always give the same item id.
    return getItem(position).value.id.hashCode().toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalViewHolder {
    return ApprovalViewHolder.create(parent.context, parent, onApproveButtonClick, onRejectButtonClick)
  }

  override fun onBindViewHolder(holder: ApprovalViewHolder, position: Int) {
    holder.bind(getItem(position))
  }
}
