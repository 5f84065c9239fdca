// Stand-in for the analytics library's hit builder (not served by any registry reachable here), under
// the name the app's files use: custom dimensions, then a screen view or an event, handed to a tracker.
package org.piwik.sdk.extra

import f.b.a.e_2

class c_2 private constructor() {

    private val dimensions = sortedMapOf<Int, String>()

    /** Sets custom dimension [index]. */
    fun a(index: Int, value: String): c_2 {
        dimensions[index] = value
        return this
    }

    /** A screen view of [path]. */
    fun a(path: String): Hit = Hit(mutableMapOf("screen" to path))

    /** An event of [category] and [action]. */
    fun a(category: String, action: String): Hit = Hit(mutableMapOf("category" to category, "action" to action))

    inner class Hit(private val fields: MutableMap<String, String>) {

        /** The event's label. */
        fun a(label: String): Hit {
            fields["label"] = label
            return this
        }

        /** Hands the hit, with the custom dimensions, to [tracker]. */
        fun a(tracker: e_2) {
            tracker.track(fields + dimensions.entries.associate { "dimension${it.key}" to it.value })
        }
    }

    companion object {
        @JvmStatic
        fun a(): c_2 = c_2()
    }
}
