/*
 * Sealed base for trip list rows, so that when expressions can match each row subclass.
 */
package com.selvidex.mobile.travel.scenes.trips

sealed class TripStepItem
