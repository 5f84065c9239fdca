/*
 * Signs an account in through AppRun, opens HomeActivity, picks the profile item in its drawer and
 * follows it to ProfileActivity, then reads the profile rows from its RecyclerView. The first test
 * checks the header, a group title, a field's label and value, the marker on a missing value, the
 * notice row and the drawer state. The second test builds the screen with the backend stopped to
 * reach the retry view, then restarts the backend, signs in again and taps retry.
 */
package com.selvidex.mobile.travel

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.profile.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun profile(username: String): ProfileActivity {
        // The password is the username followed by "-pass", as for every account these tests use.
        AppRun.signIn(username, "$username-pass")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // performIdentifierAction runs the menu item's action as a tap in the drawer would.
        home.findViewById<NavigationView>(R.id.navigationViewHome).menu.performIdentifierAction(R.id.nav_profile, 0)
        return AppRun.follow(home, ProfileActivity::class.java)
    }

    private fun ProfileActivity.rows() = AppRun.rows(findViewById(ViewIds.recyclerView))

    @Test
    fun theProfileShowsItsGroupsAndMarksMissingValues() {
        val screen = profile("traveller")
        // The list fills only after the profile loads, so the test waits for all 11 rows before
        // reading any of them.
        AppRun.waitUntil("profile") { screen.rows().size == 11 }
        assertEquals("Alice Martin", screen.findViewById<TextView>(ViewIds.userNameLabel).text.toString())
        assertEquals("alice.martin@company.example", screen.findViewById<TextView>(ViewIds.userEmaillabel).text.toString())
        val rows = screen.rows()
        assertEquals(screen.getString(R.string.profile_group_personal_info), rows[0].findViewById<TextView>(ViewIds.groupTextView).text.toString())
        // A field's label is its TextInputLayout hint and its value is the text of the inner
        // TextInputEditText.
        assertEquals(screen.getString(R.string.profile_nationality), rows[1].findViewById<TextInputLayout>(ViewIds.infoLabelLayout).hint.toString())
        assertEquals("French", rows[1].findViewById<TextInputEditText>(ViewIds.infoLabel).text.toString())
        // the home phone is missing: marked on its row, and the notice row shows
        val home = rows[7].findViewById<TextInputEditText>(ViewIds.infoLabel)
        assertEquals("", home.text.toString())
        // Index 2 of compoundDrawablesRelative is the end drawable; it is set on the empty field
        // (row 7) and absent from the filled one (row 6).
        assertNotNull(home.compoundDrawablesRelative[2])
        assertNull(rows[6].findViewById<TextInputEditText>(ViewIds.infoLabel).compoundDrawablesRelative[2])
        assertEquals(View.VISIBLE, rows[10].findViewById<View>(ViewIds.infoMissingLabelLayout).visibility)
        // This account is not an approver, so the approver item is hidden, and the profile item is
        // checked as the current screen.
        assertFalse(screen.findViewById<NavigationView>(ViewIds.navigationView).menu.findItem(R.id.nav_approver).isVisible)
        assertTrue(screen.findViewById<NavigationView>(ViewIds.navigationView).menu.findItem(R.id.nav_profile).isChecked)
    }

    @Test
    fun anErrorWithNoProfileShowsRetry() {
        AppRun.signIn("approver", "approver-pass")
        // Stopped before the screen is built, so its first load fails.
        backend.stop()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val retry = screen.findViewById<View>(ViewIds.retryLayout)
        AppRun.waitUntil("retry") { retry.visibility == View.VISIBLE }
        restartBackend()
        AppRun.signIn("approver", "approver-pass")
        retry.findViewById<Button>(ViewIds.retryBtn).performClick()
        // The header name shows that the reload succeeded; the retry view must then be gone.
        AppRun.waitUntil("profile") { screen.findViewById<TextView>(ViewIds.userNameLabel).text.toString() == "Bruno Keller" }
        assertEquals(View.GONE, retry.visibility)
    }
}
