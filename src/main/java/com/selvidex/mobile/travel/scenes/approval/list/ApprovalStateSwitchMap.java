package com.selvidex.mobile.travel.scenes.approval.list;

import com.selvidex.mobile.travel.scenes.approval.ApprovalStatus;

/**
 * Case numbers 1 to 7 for the seven ApprovalStatus values. A value added to the enum reads 0 and
 * takes the default branch.
 */
public final class ApprovalStateSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[ApprovalStatus.values().length];

  static {
    $EnumSwitchMapping$0[ApprovalStatus.IDLE.ordinal()] = 1;
    $EnumSwitchMapping$0[ApprovalStatus.APPROVAL_IN_PROGRESS.ordinal()] = 2;
    $EnumSwitchMapping$0[ApprovalStatus.APPROVAL_FAILED.ordinal()] = 3;
    $EnumSwitchMapping$0[ApprovalStatus.APPROVAL_SUCCEED.ordinal()] = 4;
    $EnumSwitchMapping$0[ApprovalStatus.REJECTION_IN_PROGRESS.ordinal()] = 5;
    $EnumSwitchMapping$0[ApprovalStatus.REJECTION_FAILED.ordinal()] = 6;
    $EnumSwitchMapping$0[ApprovalStatus.REJECTION_SUCCEED.ordinal()] = 7;
  }
}
