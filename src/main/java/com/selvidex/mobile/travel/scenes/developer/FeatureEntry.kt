package com.selvidex.mobile.travel.scenes.developer

/*
If you want to be able to toggle features without building the app again, add a filed to that enum class
and enable it in FeaturesSettings.json file. If there is no record in that JSON it means what the feature is disabled.
 */
enum class FeatureEntry {
  /**
   * The semicolon ends an empty constant list so members can follow.
   */
  ;

  val key: String? = null
  val labelRes: Int = 0
}
