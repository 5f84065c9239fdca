/*
 * Shorthand setters for a View's visibility.
 */
package com.selvidex.mobile.travel.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * When the flag is false, the view takes the given fallback state. That is GONE unless INVISIBLE
 * is passed.
 */
fun View.visible(visible: Boolean, otherwise: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else otherwise
}

/**
 * With no argument the view becomes GONE. Any other visibility constant can be passed instead.
 */
fun View.hide(
    visibility: Int = View.GONE
) {
    this.visibility = visibility
}

fun View.show() {
    this.visibility = View.VISIBLE
}
