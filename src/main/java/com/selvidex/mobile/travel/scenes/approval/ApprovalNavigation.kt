/*
 * Opens the approvals screen; single-top reuses an instance already on top of the stack instead of
 * starting another.
 */
package com.selvidex.mobile.travel.scenes.approval

import android.app.Activity
import android.content.Intent

fun Activity.navToApprovalActivity() {
        val intent = Intent(this, ApprovalActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
}
