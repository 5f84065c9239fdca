package com.selvidex.mobile.travel.scenes.approval.list;

import com.selvidex.mobile.travel.scenes.approval.ApprovalState;

/**
 * Case numbers 1 to 7 for the seven ApprovalState values. A value added to the enum reads 0 and
 * takes the default branch.
 */
public final class ApprovalStateSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[ApprovalState.values().length];

  static {
    $EnumSwitchMapping$0[ApprovalState.IDLE.ordinal()] = 1;
    $EnumSwitchMapping$0[ApprovalState.APPROVAL_IN_PROGRESS.ordinal()] = 2;
    $EnumSwitchMapping$0[ApprovalState.APPROVAL_FAILED.ordinal()] = 3;
    $EnumSwitchMapping$0[ApprovalState.APPROVAL_SUCCEED.ordinal()] = 4;
    $EnumSwitchMapping$0[ApprovalState.REJECTION_IN_PROGRESS.ordinal()] = 5;
    $EnumSwitchMapping$0[ApprovalState.REJECTION_FAILED.ordinal()] = 6;
    $EnumSwitchMapping$0[ApprovalState.REJECTION_SUCCEED.ordinal()] = 7;
  }
}
