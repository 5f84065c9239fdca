/*
 * Holds two tables that turn a Resource.Status ordinal into a case number: the first orders
 * SUCCESS, ERROR, LOADING and the second LOADING, SUCCESS, ERROR. A status not listed reads 0.
 */
package com.selvidex.mobile.travel.scenes.login;

import com.selvidex.mobile.travel.state.Resource;

public final class LoginStatusSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
    $EnumSwitchMapping$0[Resource.Status.ERROR.ordinal()] = 2;
    $EnumSwitchMapping$0[Resource.Status.LOADING.ordinal()] = 3;
    // Example: LOADING gives 3 in the first table but 1 in this one.
    $EnumSwitchMapping$1 = new int[Resource.Status.values().length];
    $EnumSwitchMapping$1[Resource.Status.LOADING.ordinal()] = 1;
    $EnumSwitchMapping$1[Resource.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$1[Resource.Status.ERROR.ordinal()] = 3;
  }
}
