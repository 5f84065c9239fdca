/*
 * Intent helpers that read a string extra with a fallback and copy an intent's action, type and
 * extras onto another intent.
 */
package com.selvidex.mobile.travel.extensions

import android.content.Intent

/**
 * A missing extra and an empty string both yield the default.
 */
fun Intent.getNonNullString(key: String, default: String) =
    getStringExtra(key).let { if (it.isNullOrEmpty()) default else it }

/**
 * Only the action, the type and the extras bundle are carried over. The target's data URI, flags
 * and component are left as they were.
 */
fun Intent.copyTo(intent: Intent) {
    intent.action = action
    intent.type = type
    intent.putExtras(this)
}
