// Stand-in for the analytics tracker library (not served by any registry reachable here), under the
// names the app's files use. It keeps every hit it is asked to track in memory, where a run reads it
// through e_2.tracked, and sends nothing.
package f.b.a

import android.content.Context
import java.util.Collections

/** Hands out trackers, and keeps them where a run reads them. */
class b_2 private constructor() {

    /** A tracker for [config]. */
    fun a(config: f_2): e_2 = e_2(config).also { trackers.add(it) }

    companion object {
        val trackers: MutableList<e_2> = Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun a(context: Context): b_2 = b_2()
    }
}

/** A tracker's configuration: the address it would report to, the site id and the tracker's name. */
class f_2(val apiUrl: String, val siteId: Int, val name: String)

/** A tracker: the hits it was given, each a map of field names to values, in order. */
class e_2(val config: f_2) {

    val tracked: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    fun track(hit: Map<String, String>) {
        tracked.add(hit)
    }
}
