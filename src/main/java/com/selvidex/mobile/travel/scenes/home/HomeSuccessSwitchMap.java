/*
 * Table where only SUCCESS maps to case 1; LOADING, ERROR and any other status read 0.
 */
package com.selvidex.mobile.travel.scenes.home;

import com.selvidex.mobile.travel.state.Resource;

public final class HomeSuccessSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];

  static {
    $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
  }
}
