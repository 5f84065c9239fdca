/*
 * One key and boolean from the JSON asset array. Jackson builds it through the annotated
 * constructor and skips unknown fields, and @Keep stops shrinking from removing it.
 */
package com.selvidex.mobile.travel.scenes.developer

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeaturePair @JsonCreator constructor(
  @JsonProperty("key") val key: String,
  @JsonProperty("value") val value: Boolean
)
