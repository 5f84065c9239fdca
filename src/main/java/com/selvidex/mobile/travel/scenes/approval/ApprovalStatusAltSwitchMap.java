/*
 * Holds three tables that turn a Resource.Status ordinal into a case number from 1 to 3, each
 * listing the three statuses in its own order. Each array is sized by values().length, so a status
 * that is not listed reads 0.
 */
package com.selvidex.mobile.travel.scenes.approval;

import com.selvidex.mobile.travel.state.Resource;

public final class ApprovalStatusAltSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    // Example: this table gives ERROR the case 2, while the second table gives ERROR the case 3,
    // so each table matches only the switch it belongs to.
    $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$0[Resource.Status.ERROR.ordinal()] = 2;
    $EnumSwitchMapping$0[Resource.Status.LOADING.ordinal()] = 3;
    $EnumSwitchMapping$1 = new int[Resource.Status.values().length];
    $EnumSwitchMapping$1[Resource.Status.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$1[Resource.Status.LOADING.ordinal()] = 2;
    $EnumSwitchMapping$1[Resource.Status.ERROR.ordinal()] = 3;
    $EnumSwitchMapping$2 = new int[Resource.Status.values().length];
    $EnumSwitchMapping$2[Resource.Status.LOADING.ordinal()] = 1;
    $EnumSwitchMapping$2[Resource.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$2[Resource.Status.ERROR.ordinal()] = 3;
  }
}
