/*
 * Turns a background Drawable into a GradientDrawable. A GradientDrawable comes back as is. A
 * ColorDrawable becomes a new GradientDrawable of the same color. An InsetDrawable is unwrapped
 * and converted recursively. A StateListDrawable gives its current drawable when that is a
 * GradientDrawable. Any other input throws a RuntimeException.
 */
package app.loading.drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build

object GradientDrawableHelper {

    fun toGradientDrawable(drawable: Drawable): GradientDrawable {
        if (drawable is GradientDrawable) {
            return drawable
        } else if (drawable is ColorDrawable) {
            // A fresh object, so later changes to it leave the ColorDrawable untouched.
            return GradientDrawable().apply {
                setColor(drawable.color)
            }
        } else if (drawable is InsetDrawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val drawableFromInset = drawable.drawable
                drawableFromInset?.let {
                    // Recursion handles nested wrappers, e.g. an inset around a color ends as a
                    // new GradientDrawable.
                    return toGradientDrawable(it)
                } ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            } else {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            }
        } else if (drawable is StateListDrawable) {
            if (drawable.current is GradientDrawable) {
                return drawable.current as GradientDrawable
            } else {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            }
        } else {
            throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        }
    }
}
