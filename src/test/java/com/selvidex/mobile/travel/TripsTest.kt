/*
 * Signs in, opens HomeActivity, waits for its two trips and taps one to reach TripDetailActivity.
 * The tests then check the detail header, the step rows grouped by day, and each step's own
 * screen. tripDetail accepts a change that runs on the home list before the tap, so a test can
 * move rows first. assertBelowToolbar compares window positions so that headers do not sit under
 * the toolbar. Map views are checked through their markers and through the geo intent a tap
 * starts; a maps activity is registered so that intent resolves.
 */
package com.selvidex.mobile.travel

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.home.adapter.TripsAdapter
import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.CarTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.FlightTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.HotelTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.TrainTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.TripStepDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Trip detail and step detail, from the home screen's first trip. */
@RunWith(RobolectricTestRunner::class)
class TripsTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Taps the trip at [position] on the home screen, once the trips are listed and [change] has run. */
    private fun tripDetail(position: Int, change: (RecyclerView) -> Unit = {}): TripDetailActivity {
        AppRun.signIn("traveller", "traveller-pass")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(ViewIds.tripRecyclerView)
        // Waits for both trip rows to be laid out, not only for the adapter to be set.
        AppRun.waitUntil("trips") { list.adapter is TripsAdapter && list.childCount == 2 }
        change(list)
        // Taps by the row's position at tap time, after any change.
        AppRun.rows(list)[position].performClick()
        return AppRun.follow(home, TripDetailActivity::class.java)
    }

    private fun TripDetailActivity.rows() = AppRun.rows(findViewById(ViewIds.tripRecyclerView))

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The header views [ids] show below the toolbar. */
    private fun assertBelowToolbar(screen: android.app.Activity, vararg ids: Int) {
        // getLocationInWindow fills [x, y]; index 1 is the top edge.
        fun top(id: Int) = IntArray(2).also { screen.findViewById<View>(id).getLocationInWindow(it) }[1]
        val toolbar = screen.findViewById<View>(R.id.toolbar)
        // Each view's top must be at or below the toolbar's bottom; for example, a toolbar at top
        // 0 with height 56 allows tops from 56 on.
        ids.forEach { assertTrue(top(it) >= top(R.id.toolbar) + toolbar.height) }
    }

    @Test
    fun theTripHeaderAndItsStepsByDay() {
        val detail = tripDetail(0)
        assertEquals("Lisbon", text(detail.window.decorView, ViewIds.tripDetailDestinationTextView))
        assertEquals("Booked", text(detail.window.decorView, ViewIds.tripDetailStatusTextView))
        assertEquals(app.getString(R.string.trips_details_in_policy), text(detail.window.decorView, ViewIds.tripDetailPolicyTextView))
        assertBelowToolbar(detail, ViewIds.tripDetailDestinationTextView, ViewIds.tripDetailDateTextView)
        val rows = detail.rows()
        // flight and hotel on the first day, train and car on the second; the connection is not shown
        assertEquals(listOf(R.id.label, ViewIds.tripStepPrimaryInfoBlock, R.id.hotelBasicInfoLayout, R.id.label, R.id.trainBasicInfoLayout, ViewIds.tripStepPrimaryInfoBlock),
            rows.map { row -> listOf(R.id.label, ViewIds.tripStepPrimaryInfoBlock, R.id.hotelBasicInfoLayout, R.id.trainBasicInfoLayout).first { row.findViewById<View>(it) != null } })
        assertEquals("CDG", text(rows[1], ViewIds.departureIataCode))
        assertEquals("Hotel Tejo", text(rows[2], R.id.hotelName))
        assertEquals("Porto Campanha", text(rows[4], R.id.trainStepArrivalDestinationTextView))
        assertEquals("Lisbon", text(rows[5], ViewIds.carStepDropOfDestinationTextView))
        // known carriers show their logo; the Berlin trip's carrier is not in the registry
        assertTrue(rows[1].findViewById<ImageView>(ViewIds.flightCompanyLogo).drawable != null)
        // Row 1 of the second trip is its train step, whose logo stays without a drawable.
        val unknown = tripDetail(1).rows()[1].findViewById<ImageView>(R.id.trainStepCompanyLogoImageView)
        assertEquals(null, unknown.drawable)
    }

    @Test
    fun aRowTappedAfterTheListChangedOpensItsOwnTrip() {
        // The change removes the first trip before the tap, so row 0 is now the Berlin trip, and
        // the detail must be for the item tapped, not for the list as it first was.
        val detail = tripDetail(0) { list ->
            val adapter = list.adapter as TripsAdapter
            // Without an item animator the removed row is not kept on screen during an animation,
            // so row 0 is the new first item.
            list.itemAnimator = null
            adapter.submitList(adapter.currentList.drop(1))
            AppRun.waitUntil("Lisbon gone") { adapter.itemCount == 1 }
        }
        assertEquals("Berlin", text(detail.window.decorView, ViewIds.tripDetailDestinationTextView))
    }

    @Test
    fun eachStepOpensItsScreenAndTheMapsOpenTheMapApp() {
        // A maps activity that handles geo VIEW intents is registered so that the intent from the
        // map tap resolves.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        val detail = tripDetail(0)
        val rows = detail.rows()
        // Taps a step row and expects a screen of the given type with a destination and its header
        // below the toolbar.
        fun <T : TripStepDetailActivity> open(row: View, type: Class<T>): T {
            row.performClick()
            return AppRun.follow(detail, type).also {
                assertTrue(text(it.window.decorView, R.id.tripStepDetailDestinationTxt).isNotEmpty())
                assertBelowToolbar(it, R.id.tripStepDetailHeaderImageView)
            }
        }
        val flight = open(rows[1], FlightTripStepDetailActivity::class.java).window.decorView
        assertEquals("AY1571", text(flight, R.id.flightNumberValueTextView))
        assertEquals("Airbus A320", text(flight, R.id.planeTypeValueTextView))
        assertEquals("14C", text(flight, R.id.seatValueTextView))

        val train = open(rows[4], TrainTripStepDetailActivity::class.java).window.decorView
        assertEquals("3", text(train, R.id.trainCoachTxt))
        assertTrue(text(train, R.id.trainPriceTxt).contains("64"))

        val car = open(rows[5], CarTripStepDetailActivity::class.java)
        assertEquals("Peugeot 308", text(car.window.decorView, R.id.carStepDetailModelTextView))
        val pickUp = car.findViewById<MapView>(R.id.carStepDetailPickUpMapView)
        // The pick-up map holds one marker, at the pick-up latitude within 1e-6.
        assertEquals(41.1486, pickUp.map.markers.single().position!!.latitude, 1e-6)
        pickUp.performClick()
        val geo = shadowOf(car).nextStartedActivity
        // The URI is passed as the failure message, so a mismatch shows the whole value.
        assertTrue(geo.data.toString(), geo.data.toString().startsWith("geo:41.1486,-8.5855"))
        // The part after "&q=" carries the pick-up place as a label.
        assertEquals("Hertz Porto Campanha station, gate #2", geo.data.schemeSpecificPart.substringAfter("&q="))

        // Rows stay usable after earlier detail screens opened, since each open starts from the
        // same trip detail.
        val hotel = open(rows[2], HotelTripStepDetailActivity::class.java)
        assertTrue(text(hotel.window.decorView, R.id.reservedDays).startsWith("3"))
        assertTrue(text(hotel.window.decorView, R.id.confirmationCodeTxt).contains("HT-88421"))
        assertEquals("Hotel Tejo", hotel.findViewById<MapView>(R.id.mapView).map.markers.single().title)
    }
}
