/*
 * Keeps feature switches in private SharedPreferences named FeaturesSettings, with defaults read
 * once per instance from the FeaturesSettings.json asset. A stored preference overrides the asset
 * default, and a key found in neither reads as off.
 */
package com.selvidex.mobile.travel.scenes.developer

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class FeatureFlippingRepository(context: Context) {

  private val preferences: SharedPreferences = context.getSharedPreferences(FEATURES_FILENAME, Context.MODE_PRIVATE)
  /**
   * Null when the asset cannot be opened or read, which makes every default false.
   */
  private val featurePairs: List<FeaturePair>? = loadFeaturePairs(context)

  fun isFeatureEnabled(entry: FeatureEntry): Boolean {
    // Example: the asset has key X set to true and no preference exists, so this gives true; after
    // setFeatureEnabled(X, false) the stored false wins.
    val defaultValue = featurePairs?.find { it.key == entry.key }?.value ?: false
    return preferences.getBoolean(entry.key, defaultValue)
  }

  fun setFeatureEnabled(feature: FeatureEntry, enabled: Boolean) {
    with(preferences.edit()) {
      putBoolean(feature.key, enabled)
      // apply writes to disk in the background, but later reads see the new value at once.
      apply()
    }
  }

  fun getFeatures(): List<Feature> {
    return FeatureEntry.values().map { feature ->
      Feature(feature, isFeatureEnabled(feature))
    }
  }

  private fun loadFeaturePairs(context: Context): List<FeaturePair>? {
    val jsonString = try {
      context.assets.open("$FEATURES_FILENAME.json").bufferedReader().use { it.readText() }
    } catch (ex: Exception) {
      return null
    }
    // Only opening and reading the asset are inside the try, so a JSON parse failure propagates
    // out of the constructor.
    return jacksonObjectMapper().readValue(jsonString, FeaturePairListType())
  }

  companion object {
    private const val FEATURES_FILENAME = "FeaturesSettings"
  }
}
