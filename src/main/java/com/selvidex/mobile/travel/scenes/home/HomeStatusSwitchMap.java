/*
 * Table turning a Resource.Status ordinal into a case number: SUCCESS 1, ERROR 2, LOADING 3; any
 * status not listed reads 0.
 */
package com.selvidex.mobile.travel.scenes.home;

import com.selvidex.mobile.travel.state.Resource;

public final class HomeStatusSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];

  static {
    $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$0[Resource.Status.ERROR.ordinal()] = 2;
    $EnumSwitchMapping$0[Resource.Status.LOADING.ordinal()] = 3;
  }
}
