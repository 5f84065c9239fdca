/*
 * TextView helpers that take resource ids for the text color, a formatted string, the start
 * drawable and text that can be cleared.
 */
package com.selvidex.mobile.travel.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun TextView.setTextColorRes(@ColorRes id: Int) = setTextColor(context.getCompatColor(id))

fun TextView.setTextWithArgs(@StringRes resId: Int, vararg formatArgs: Any?) {
    text = resources.getString(resId, *formatArgs)
}

/**
 * Relative placement puts the drawable on the right in RTL layouts. The zeros mean no drawable on
 * the other three sides.
 */
fun TextView.setStartDrawable(@DrawableRes id: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}

/**
 * An id of 0 clears the text instead of being passed to setText, where it would not resolve as a
 * resource.
 */
fun TextView.setValidText(@StringRes id: Int) {
    if (id != 0) setText(id) else text = null
}
