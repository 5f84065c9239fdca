// Stand-in for an image-binding helper library (not served by any registry reachable here), under the
// name the app's files use: shows a drawable resource in an ImageView.
package image.binding.view

import android.widget.ImageView

fun ImageView.load(drawable: Int) = setImageResource(drawable)
