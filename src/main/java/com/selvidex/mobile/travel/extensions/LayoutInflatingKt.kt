/*
 * Inflates a layout through the receiving context. By default the view is not attached, so the
 * root only supplies layout params.
 */
package com.selvidex.mobile.travel.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun Context.inflate(@LayoutRes layoutRes: Int, root: ViewGroup, attachToParent: Boolean = false): View {
    return LayoutInflater.from(this).inflate(layoutRes, root, attachToParent)
}
