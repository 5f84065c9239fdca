/*
 * Wraps each subclass screen in a shared navigation-drawer shell. The overridden setContentView
 * loads the base drawer layout, places the subclass layout inside its coordinatorLayout container,
 * then wires up the toolbar, drawer toggle, menu listener and version label. Menu selections go to
 * the approval, profile or trips screens, or open a logout confirmation. Back presses close an
 * open drawer before falling through to normal back handling. Two small inset listeners pad the
 * app bar below the status bar and keep the version label above the bottom system inset.
 */
package com.selvidex.mobile.travel.drawer

import android.app.AlertDialog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.scenes.approval.navToApprovalActivity
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.profile.activity.navToProfile
import com.selvidex.mobile.travel.ui2.setToolBar
import com.selvidex.mobile.travel.base.BaseActivity
import com.selvidex.mobile.travel.util.version.AppVersionFormatter

abstract class BaseDrawerActivity : BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Has no initializer in this class, so it must be assigned before performLogout runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountManager: AccountManager

    /**
     * The bottom margin starts at the platform navigation bar dimension, and
     * TextViewInsetsListener replaces it with the actual bottom inset whenever insets are
     * dispatched to the label.
     */
    private fun setupVersionLabel() {
        findViewById<TextView>(R.id.versionLabel).apply {
            text = AppVersionFormatter.format(this@BaseDrawerActivity)
            setOnApplyWindowInsetsListener(TextViewInsetsListener(this))
            // The cast requires the label's parent to supply MarginLayoutParams; any other layout
            // params type throws ClassCastException here.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = getNavigationBarHeight()
        }
    }

    /**
     * getIdentifier returns 0 when the platform has no navigation_bar_height dimen, so the method
     * then reports a height of 0 pixels.
     */
    private fun getNavigationBarHeight(): Int {
        val resourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    /**
     * Clears the account session first and then opens the login screen; it is reached only through
     * the positive button of the logout dialog.
     */
    private fun performLogout() {
        accountManager.logout()
        LoginActivity.startLogin(this@BaseDrawerActivity)
    }

    protected fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
            .setMessage(R.string.menu_logout_message)
            .setTitle(R.string.menu_logout_title)
            .setPositiveButton(R.string.ok) { _, _ -> performLogout() }
            .setNegativeButton(R.string.cancel, null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * An open start drawer takes the back press for itself, and only a closed drawer lets the
     * activity handle back as usual.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Items that are already checked trigger no navigation, so reselecting the current screen does
     * not launch it again: tapping nav_trips while it is checked only closes the drawer and
     * returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Handle navigation view item clicks here.
        if (!item.isChecked) {
            when (item.itemId) {
                R.id.nav_approver -> {
                    navToApprovalActivity()
                }
                R.id.nav_logout -> {
                    showLogoutDialog()
                }
                R.id.nav_profile -> {
                    navToProfile()
                }
                R.id.nav_trips -> {
                    HomeActivity.launch(this)
                }
            }
        }

        // The drawer closes for every item, including checked ones and logout, whose dialog then
        // shows over the closed drawer.
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        // Returning false for logout keeps that entry from being marked as the selected item;
        // every other item, checked or not, returns true.
        return item.itemId != R.id.nav_logout
    }

    override fun setContentView(@LayoutRes layoutResource: Int) {
        super.setContentView(R.layout.activity_base_drawer)
        findViewById<FrameLayout>(R.id.coordinatorLayout).setOnApplyWindowInsetsListener(null)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        applyTopInset(appBarLayout)
        // attachToRoot is true, so the subclass layout is added directly as a child of the
        // coordinatorLayout container.
        layoutInflater.inflate(layoutResource, findViewById<FrameLayout>(R.id.coordinatorLayout), true)

        setToolBar(R.id.toolbar, 0, false)
        findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
        // Must run after the toolbar is set up, because the toggle binds to the toolbar and drawer
        // views from the base layout.
        setupDrawerToggle()
        findViewById<NavigationView>(R.id.navigationView).setNavigationItemSelectedListener(this)
        setupVersionLabel()
    }

    fun applyTopInset(appBarLayout: AppBarLayout) {
        appBarLayout.setOnApplyWindowInsetsListener(AppBarInsetsListener(appBarLayout))
    }

    /**
     * syncState makes the toolbar's drawer indicator match the drawer's current open or closed
     * state right after the toggle is registered as a listener.
     */
    protected fun setupDrawerToggle() {
        val actionBarDrawerToggle = ActionBarDrawerToggle(this,
            findViewById<DrawerLayout>(R.id.drawerLayout),
            findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close)

        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
    }

    /**
     * Replaces the label's bottom margin with the window's bottom system inset and returns the
     * insets unchanged, so sibling views still receive them.
     */
    private class TextViewInsetsListener(private val textView: TextView) : View.OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            val lp = textView.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = insets.systemWindowInsetBottom
            return insets
        }
    }

    /**
     * Sets the app bar's top padding to the status-bar inset and its other paddings to 0, then
     * passes the insets on unchanged.
     */
    private class AppBarInsetsListener(private val appBarLayout: AppBarLayout): View.OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            appBarLayout.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            return insets
        }

    }
}
