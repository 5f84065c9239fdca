/*
 * Table turning a StatusDto ordinal into a case number: PENDING 1, RESERVED 2, COMPLETED 3; any
 * other value reads 0.
 */
package com.selvidex.mobile.travel.scenes.home.trip.status;

import com.selvidex.travel.remote.trip.model.StatusDto;

public final class TripStatusSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[StatusDto.values().length];

  static {
    $EnumSwitchMapping$0[StatusDto.PENDING.ordinal()] = 1;
    $EnumSwitchMapping$0[StatusDto.RESERVED.ordinal()] = 2;
    $EnumSwitchMapping$0[StatusDto.COMPLETED.ordinal()] = 3;
  }
}
