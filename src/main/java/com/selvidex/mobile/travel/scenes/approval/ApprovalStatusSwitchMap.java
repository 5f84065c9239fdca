/*
 * Holds three tables that turn a Resource.Status ordinal into a case number: LOADING 1, SUCCESS 2
 * and ERROR 3 in every one. They are sized by values().length, so a status added to the enum reads
 * 0.
 */
package com.selvidex.mobile.travel.scenes.approval;

import com.selvidex.mobile.travel.state.Resource;

public final class ApprovalStatusSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[Resource.Status.LOADING.ordinal()] = 1;
    $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$0[Resource.Status.ERROR.ordinal()] = 3;
    $EnumSwitchMapping$1 = new int[Resource.Status.values().length];
    $EnumSwitchMapping$1[Resource.Status.LOADING.ordinal()] = 1;
    $EnumSwitchMapping$1[Resource.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$1[Resource.Status.ERROR.ordinal()] = 3;
    // Same content as the two tables above, yet each is a separate array, so a change to one
    // leaves the others untouched.
    $EnumSwitchMapping$2 = new int[Resource.Status.values().length];
    $EnumSwitchMapping$2[Resource.Status.LOADING.ordinal()] = 1;
    $EnumSwitchMapping$2[Resource.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$2[Resource.Status.ERROR.ordinal()] = 3;
  }
}
