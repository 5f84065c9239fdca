/*
 * Opens the profile screen from any activity, reusing the existing instance instead of a new one
 * when it is already on top of the task.
 */
package com.selvidex.mobile.travel.scenes.profile.activity

import android.app.Activity
import android.content.Intent

fun Activity.navToProfile() {
    val intent = Intent(this, ProfileActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
}
