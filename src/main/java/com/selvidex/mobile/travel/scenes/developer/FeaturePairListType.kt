/*
 * Passes the full List<FeaturePair> type to Jackson, which erasure would otherwise lose.
 */
package com.selvidex.mobile.travel.scenes.developer

import com.fasterxml.jackson.core.type.TypeReference

class FeaturePairListType : TypeReference<List<FeaturePair>>() {
}
