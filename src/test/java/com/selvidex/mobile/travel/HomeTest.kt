/*
 * Checks the home screen against the backend. It covers the traveller's trips shown as cards with
 * the drawer, pull-to-refresh, the approver's empty list, the error state with its retry button,
 * and the logout confirmation. Each test first signs a user in, then builds a HomeActivity with
 * home(). That activity loads from whichever backend is running at that moment.
 */
package com.selvidex.mobile.travel

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.home.adapter.DefaultTripsAdapter
import com.selvidex.mobile.travel.scenes.home.adapter.TripsAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Home and logout. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns a new activity on each call, created and resumed, so it loads afresh. The tests stop
     * the backend before calling this to reach the error state.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.menuItem(id: Int) = findViewById<NavigationView>(R.id.navigationViewHome).menu.findItem(id)

    @Test
    fun tripsAreListedAsCardsWithTheDrawer() {
        AppRun.signIn("traveller", "traveller-pass")
        val home = home()
        val list = home.findViewById<RecyclerView>(ViewIds.tripRecyclerView)
        // The list first shows a placeholder adapter. The wait ends once TripsAdapter has bound
        // the traveller's two trips.
        AppRun.waitUntil("trips") { list.adapter is TripsAdapter && list.childCount == 2 }
        // pull to refresh: placeholders, then the trips again
        val swipe = home.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The placeholders come back at once, before any network answer.
        assertTrue(list.adapter is DefaultTripsAdapter)
        AppRun.waitUntil("trips again") { list.adapter is TripsAdapter && list.childCount == 2 }
        val card = list.getChildAt(0)
        assertEquals("Lisbon", card.findViewById<TextView>(ViewIds.tripDestinationTextView).text.toString())
        // The card's date text holds an en dash, as a range of dates would.
        assertTrue(card.findViewById<TextView>(ViewIds.tripDateTextView).text.contains("–"))
        val status = card.findViewById<TextView>(ViewIds.tripStatusTextView)
        assertEquals("Booked", status.text.toString())
        // The Booked status is drawn in the reserved-trip color.
        assertEquals(ContextCompat.getColor(app, R.color.trip_status_reserved), status.currentTextColor)
        assertNotNull(card.findViewById<android.widget.ImageView>(ViewIds.tripDestinationImage))
        // A traveller gets no approver item, and the trips item is the checked one.
        assertFalse(home.menuItem(R.id.nav_approver).isVisible)
        assertTrue(home.menuItem(R.id.nav_trips).isChecked)
        assertEquals("Version 20.2", home.findViewById<TextView>(ViewIds.versionLabel).text.toString())
    }

    @Test
    fun noTripsAndErrorStatesWithRetry() {
        AppRun.signIn("approver", "approver-pass")
        var home = home()
        val title = home.findViewById<TextView>(R.id.infoTitle)
        // The approver has no trips, so the info title shows the empty state. The approver item
        // appears separately, afterwards.
        AppRun.waitUntil("no trips") { title.text == app.getString(R.string.home_no_trips_title) }
        AppRun.waitUntil("approver menu") { home.menuItem(R.id.nav_approver).isVisible }

        // With the backend down, a new home screen shows the error title and a visible retry
        // button.
        backend.stop()
        home = home()
        val errorTitle = home.findViewById<TextView>(R.id.infoTitle)
        AppRun.waitUntil("error state") { errorTitle.text == app.getString(R.string.home_trips_error_title) }
        val retry = home.findViewById<Button>(R.id.infoActionButton)
        assertEquals(View.VISIBLE, retry.visibility)

        restartBackend()
        // Signs in again against the restarted backend, and retry then reloads to the empty state.
        AppRun.signIn("approver", "approver-pass")
        retry.performClick()
        AppRun.waitUntil("reloaded") { errorTitle.text == app.getString(R.string.home_no_trips_title) }
    }

    @Test
    fun logoutAsksThenSignsOut() {
        AppRun.signIn("traveller", "traveller-pass")
        val home = home()
        val drawer = home.findViewById<NavigationView>(R.id.navigationViewHome)
        // Resets first so that getLatestAlertDialog returns the dialog this call opens. Idling
        // afterwards runs what the clicked button posted.
        fun logout(button: Int) {
            ShadowAlertDialog.reset()
            drawer.menu.performIdentifierAction(R.id.nav_logout, 0)
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Cancelling keeps the stored tokens. Confirming clears them and starts LoginActivity from
        // the home screen.
        logout(DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(SharedPreferencesTokenRepository(app).getTokens())
        logout(DialogInterface.BUTTON_POSITIVE)
        assertNull(SharedPreferencesTokenRepository(app).getTokens())
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
