/*
 * String helpers for joining a list with a separator, checking email syntax and joining two
 * optional strings with a separator.
 */
package com.selvidex.mobile.travel.extensions

import android.text.TextUtils
import android.util.Patterns

/**
 * The list is copied and then joined, so ["a","b"] becomes "a - b" and an empty list becomes "".
 */
fun List<String>.concatenateArray(separator: String = " - "): String {
    return mutableListOf<String>().apply { this@concatenateArray.forEach { this.add(it) } }.joinToString(separator)
}

fun String?.isValidEmail(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    } else {
        // The !! cannot fail here, because TextUtils.isEmpty has already returned true for null.
        return Patterns.EMAIL_ADDRESS.matcher(this!!).matches()
    }
}

/**
 * The separator is used only when both sides are nonempty. ("a","b") gives "a b", (null,"b") gives
 * "b", ("a",null) gives "a", and ("",null) gives null.
 */
fun String?.joinNonEmpty(other: String?, separator: String = " "): String? {
    var result: String? = this
    if (this.isNullOrEmpty()) {
        result = other
    } else if (!other.isNullOrEmpty()) { // not empty
        result = this + separator + other
    }
    return result
}
