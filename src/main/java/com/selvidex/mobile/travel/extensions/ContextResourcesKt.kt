/*
 * Resolves color and dimension resources through the receiving context. Colors come back as packed
 * ARGB ints, and dimensions come back as whole pixels scaled for the screen density.
 */
package com.selvidex.mobile.travel.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getCompatColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

/**
 * The dimension is converted to pixels and the fraction is dropped rather than rounded, so 10.7px
 * becomes 10.
 */
fun Context.getDimensionPixel(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelOffset(resId)
}
