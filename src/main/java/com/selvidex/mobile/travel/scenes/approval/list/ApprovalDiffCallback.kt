/*
 * Tells DiffUtil how to compare approval rows: rows are matched by approval id, and a matched row
 * is redrawn only when the whole wrapped item, status included, is not equal.
 */
package com.selvidex.mobile.travel.scenes.approval.list

import androidx.recyclerview.widget.DiffUtil
import com.selvidex.mobile.travel.scenes.approval.ApprovalStatus
import com.selvidex.mobile.travel.scenes.approval.UpdatableStatusItem
import com.selvidex.travel.remote.approval.model.ApprovalDto

class ApprovalDiffCallback : DiffUtil.ItemCallback<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>() {
  override fun areContentsTheSame(
    oldItem: UpdatableStatusItem<ApprovalStatus, ApprovalDto>,
    newItem: UpdatableStatusItem<ApprovalStatus, ApprovalDto>
  ): Boolean {
    // Relies on the item's equals, so a status change alone makes the contents differ.
    return oldItem == newItem
  }

  override fun areItemsTheSame(
    oldItem: UpdatableStatusItem<ApprovalStatus, ApprovalDto>,
    newItem: UpdatableStatusItem<ApprovalStatus, ApprovalDto>
  ): Boolean {
    // A row whose status changed but whose id stayed the same is treated as updated, not as
    // removed and inserted.
    return oldItem.value.id == newItem.value.id
  }
}
