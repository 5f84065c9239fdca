/*
 * Lists the in-progress, failed and succeeded states for approving or rejecting one item, plus
 * IDLE.
 */
package com.selvidex.mobile.travel.scenes.approval

enum class ApprovalStatus {
    IDLE,
    APPROVAL_IN_PROGRESS,
    APPROVAL_FAILED,
    APPROVAL_SUCCEED,
    REJECTION_IN_PROGRESS,
    REJECTION_FAILED,
    REJECTION_SUCCEED
}
