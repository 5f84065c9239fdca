/*
 * Writes an exception's simple class name and localized message to the debug log under the given
 * tag.
 */
package com.selvidex.mobile.travel.extensions

import android.util.Log

fun Exception.logMe(tag: String) {
    Log.d(tag, "${this.javaClass.simpleName} : ${this.localizedMessage}")
}
