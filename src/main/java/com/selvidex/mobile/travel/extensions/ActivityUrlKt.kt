/*
 * Opens a URL by starting an activity with an intent that carries the given action and the parsed
 * URI.
 */
package com.selvidex.mobile.travel.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun Activity.openUrl(action: String = Intent.ACTION_VIEW, url: String) {
    startActivity(Intent(action, Uri.parse(url)))
}
