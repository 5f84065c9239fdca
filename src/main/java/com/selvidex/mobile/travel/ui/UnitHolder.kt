/*
 * Exposes Unit as a top-level value named unit.
 */
package com.selvidex.mobile.travel.ui

val unit = Unit
