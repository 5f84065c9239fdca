/*
 * Adds drawer handling to activities. Back closes an open drawer before leaving, and the toolbar
 * Home button opens the drawer. setDrawerLayout must be called first, or Home just finishes the
 * activity.
 */
package com.selvidex.mobile.travel.ui2

import android.annotation.SuppressLint
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.selvidex.mobile.travel.base.BaseActivity

@SuppressLint("Registered")
abstract class BaseDrawerActivity : BaseActivity() {

    private var drawerLayout: DrawerLayout? = null

    fun setDrawerLayout(layout: DrawerLayout?) {
        drawerLayout = layout
    }

    override fun onBackPressed() {
        val drawer = drawerLayout
        // Only the start-side drawer is checked; if it is closed or absent, normal Back handling
        // runs.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            val drawer = drawerLayout
            when (drawer) {
                // Without a drawer, Home finishes the activity, acting as Up.
                null -> finish()
                else -> drawer.openDrawer(GravityCompat.START)
            }
            // Returning true marks the Home tap as handled.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
