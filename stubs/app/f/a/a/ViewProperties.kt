// Stand-in for a small library of view-property helpers (not served by any registry reachable here),
// under the names the app's files use. Each call hands on to the Android call it stands for.
package f.a.a

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

object b_2 {
    /** The image resource of [view]. */
    @JvmStatic
    fun a(view: ImageView, imageResource: Int) = view.setImageResource(imageResource)

    /** The text colour of [view]. */
    @JvmStatic
    fun a(view: TextView, color: Int) = view.setTextColor(color)

    /** The background resource of [view]. */
    @JvmStatic
    fun a(view: View, backgroundResource: Int) = view.setBackgroundResource(backgroundResource)
}

object a_2 {
    /** The layout size that wraps the content. */
    @JvmStatic
    fun a(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
