package com.selvidex.mobile.travel.util.version

import android.content.Context

/**
 * The app's version as shown to the user, e.g. "Version 20.2".
 */
object AppVersionFormatter {
    fun format(context: Context): String =
        "Version " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
