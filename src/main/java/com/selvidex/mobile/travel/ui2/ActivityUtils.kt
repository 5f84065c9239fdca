/*
 * Extension helpers for activities: toolbar setup, a collapsing toolbar whose title appears only
 * when collapsed, and the navigation drawer with its logout confirmation.
 * configurationNavigationView ties a drawer to BaseDrawerActivity and routes menu taps to other
 * screens. The logout dialog is shown from there, and its confirm button runs logout and opens
 * login.
 */
package com.selvidex.mobile.travel.ui2

import android.app.AlertDialog
import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.scenes.approval.navToApprovalActivity
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.profile.activity.navToProfile
import com.selvidex.mobile.travel.util.version.AppVersionFormatter
import kotlin.math.abs

private fun buildLogoutDialog(activity: BaseDrawerActivity, drawerLayout: DrawerLayout, accountManager: AccountManager) {
    val builder = AlertDialog.Builder(activity)
    builder.setTitle(null)
    // The resource set here replaces the earlier null title, and likewise for the message.
    builder.setTitle(R.string.logout_dialog_message)
    builder.setMessage(null)
    builder.setMessage(R.string.confirmation)
    // Confirming logs out, closes the drawer and starts the login screen; the drawer stays open
    // until then.
    builder.setPositiveButton(R.string.ok, { _, _ ->
        accountManager.logout()
        drawerLayout.closeDrawer(GravityCompat.START)
        LoginActivity.startLogin(activity)
    })
    // A null listener means Cancel only dismisses the dialog.
    builder.setNegativeButton(R.string.cancel, null)

    val dialog = builder.create()
    dialog.show()
}

fun AppCompatActivity.setToolBar(toolbar: Toolbar, @StringRes titleId: Int = 0, displayHomeAsUp: Boolean = false, homeButtonEnabled: Boolean = false) {
    // setSupportActionBar must run first, since supportActionBar is read from it.
    setSupportActionBar(toolbar)

    val actionBar = supportActionBar
    actionBar?.let {
        // A titleId of 0 means no title, because Android resource ids are never 0.
        if (titleId != 0) {
            it.setTitle(titleId)
        } else {
            it.setTitle(null)
        }
        it.setDisplayHomeAsUpEnabled(displayHomeAsUp)
        it.setHomeButtonEnabled(homeButtonEnabled)
    }
}


fun AppCompatActivity.setToolBarWithHomeButton(toolbar: Toolbar, @StringRes titleId: Int = 0) {
    // Both flags are true, so the toolbar shows an Up arrow.
    setToolBar(toolbar, titleId, true, true)
}

fun AppCompatActivity.setToolBar(@IdRes toolbarId: Int, @StringRes titleId: Int, displayHomeAsUp: Boolean) {
    // Title handling matches the other setToolBar: 0 clears the title.
    setupToolBarById(this, toolbarId, displayHomeAsUp)

    if (titleId != 0) {
        supportActionBar?.setTitle(titleId)
    } else {
        supportActionBar?.setTitle(null)
    }
}

private fun setupToolBarById(activity: AppCompatActivity, @IdRes toolbarId: Int, displayHomeAsUp: Boolean) {
    // findViewById returns null for an unknown id, which leaves the action bar unset.
    activity.setSupportActionBar(activity.findViewById(toolbarId))
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
}


/**
 * Shows the title of the receiving [CollapsingToolbarLayout] only while it is collapsed.
 *
 * @param appBarLayout is the [AppBarLayout] which is the parent of the receiving toolbar layout.
 * @param title to be shown when toolbar is collapsed.
 * @param collapsedTitleColor for the collapsed toolbar.
 * @param scrollThreshold to affect when the toolbar counts as collapsed.
 */
fun CollapsingToolbarLayout.showTitleOnlyWhenCollapseToolbarCollapsed(appBarLayout: AppBarLayout, title: String? = null, @ColorInt collapsedTitleColor: Int = Color.WHITE, scrollThreshold: Int = 0) {

    setCollapsedTitleTextColor(collapsedTitleColor)
    // A transparent expanded title hides it while expanded, leaving only the collapsed title
    // visible.
    setExpandedTitleColor(Color.TRANSPARENT)

    appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        when (appBarLayout.totalScrollRange - abs(verticalOffset) <= scrollThreshold) {//When collapsed.
            true -> this.title = title // show the collapsed title.
            else -> this.title = null // no title while expanded.
        }
    })

}

/**
 * Shows [title] only while the toolbar is collapsed, starting at [toolbarStartTitlePosition].
 */
fun CollapsingToolbarLayout.showTitleOnlyWhenCollapsed(appBarLayout: AppBarLayout, title: String?, toolbarStartTitlePosition: Int) {
    // Only direct Toolbar children get the margin.
    children.filterIsInstance<Toolbar>().forEach { it.titleMarginStart = toolbarStartTitlePosition }
    // Uses the default white color and threshold 0, so the title shows only when fully collapsed.
    showTitleOnlyWhenCollapseToolbarCollapsed(appBarLayout, title)
}

fun BaseDrawerActivity.configurationNavigationView(navigationView: NavigationView, drawerLayout: DrawerLayout, toolbar: Toolbar, checkedItemId: Int, accountManager: AccountManager) {

    // Registering the drawer lets BaseDrawerActivity close it on Back and open it from Home.
    setDrawerLayout(drawerLayout)

    val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close)
    drawerLayout.addDrawerListener(toggle)
    // syncState matches the toolbar icon to the drawer's current open or closed state.
    toggle.syncState()

    navigationView.setNavigationItemSelectedListener { item ->
        if (item.isChecked.not()) {
            when (item.itemId) {
                R.id.nav_approver -> navToApprovalActivity()
                R.id.nav_logout -> buildLogoutDialog(this, drawerLayout, accountManager)
                R.id.nav_profile -> navToProfile()
                R.id.nav_trips -> HomeActivity.launch(this)
            }
        }

        // The drawer stays open for logout, and the dialog's confirm button closes it.
        if (item.itemId != R.id.nav_logout) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Returning false leaves the tapped item unselected; highlighting comes only from
        // setCheckedItem.
        false
    }

    // A checkedItemId of 0 leaves no item checked.
    if (checkedItemId != 0) {
        navigationView.setCheckedItem(checkedItemId)
    }

    val versionTextView = findViewById<TextView>(ViewIds.versionLabel)
    val versionText = AppVersionFormatter.format(this)
    versionTextView.text = versionText
}
