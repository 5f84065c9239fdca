package com.selvidex.mobile.travel.utils

/**
 * Says in a branch that nothing is to be done there.
 */
fun doNothing() = Unit
