/*
 * Reads this app's versionName from PackageManager and passes it as the format argument of the
 * navigation_drawer_version string.
 */
package com.selvidex.mobile.travel.util.version

import android.content.Context
import com.selvidex.mobile.travel.R

/**
 * The app's version as shown to the user, e.g. "Version 20.2".
 */
object AppVersionFormatter {
    fun format(context: Context): String =
        context.getString(R.string.navigation_drawer_version,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName)
}
