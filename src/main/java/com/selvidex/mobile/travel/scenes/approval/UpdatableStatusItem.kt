/*
 * Pairs a fixed value with an enum status that can be changed in place.
 */
package com.selvidex.mobile.travel.scenes.approval

data class UpdatableStatusItem<T: Enum<T>, U>(var status: T, val value: U)
