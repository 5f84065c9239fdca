/*
 * Pairs a feature entry with whether it was on when the list was built.
 */
package com.selvidex.mobile.travel.scenes.developer

data class Feature(val entry: FeatureEntry, val enable: Boolean)
