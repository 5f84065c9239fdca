/*
 * Shows one trip in detail: the trip passed in the launching intent fills a header of destination,
 * dates, status and policy badges, and also feeds a RecyclerView of its steps. onCreate reads that
 * parcelable first, because the adapter, the header texts and the collapsing-title setup all
 * depend on it. Taps on step rows go to a TripStepClickListener bound to this activity, which
 * tracks them and opens the matching step screen. The companion start writes the trip under the
 * key that onCreate reads.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.ui2.setToolBarWithHomeButton
import com.selvidex.mobile.travel.ui2.showTitleOnlyWhenCollapsed
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.extensions.getDimensionPixel
import com.selvidex.mobile.travel.scenes.trips.adapter.TripItemAdapter
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.base.BaseActivity
import com.selvidex.travel.remote.trip.model.StatusDto
import com.selvidex.travel.remote.trip.model.TripDto
import javax.inject.Inject

class TripDetailActivity : BaseActivity() {

    /**
     * Set once in onCreate from the intent, so reading it before then throws.
     */
    private lateinit var tripDto: TripDto
    private lateinit var mTripsDetailsAdapter: TripItemAdapter

    @Inject
    lateinit var analytics : AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trip_detail)

        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setToolBarWithHomeButton(toolbar, R.string.title_activity_trip_detail)

        // If the extra is missing, the cast to the non-null TripDto throws, so the activity
        // expects to be opened through start.
        tripDto = intent.getParcelableExtra<TripDto>("TripDto") as TripDto

        // analytics must already be injected here, since reading an unset lateinit property
        // throws; the listener starts the step screens from this activity.
        mTripsDetailsAdapter = TripItemAdapter.create(baseContext, TripStepClickListener(this, analytics))
        mTripsDetailsAdapter.setTrip(tripDto)

        findViewById<RecyclerView>(ViewIds.tripRecyclerView).apply {
            adapter = mTripsDetailsAdapter
        }

        // Without a layout manager the RecyclerView lays out no rows.
        findViewById<RecyclerView>(ViewIds.tripRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@TripDetailActivity)
        }

        val collapseToolBar: CollapsingToolbarLayout = findViewById(ViewIds.collapseToolBar)
        findViewById<TextView>(ViewIds.tripDetailDestinationTextView).text = getString(R.string.home_trips_view_destination, tripDto.name)
        findViewById<TextView>(ViewIds.tripDetailDateTextView).text = getString(R.string.home_trips_view_date,
                tripDto.departureDate.toDayMonthFormat(baseContext),
                tripDto.arrivalDate.toDayMonthFormat(baseContext))

        findViewById<TextView>(ViewIds.tripDetailStatusTextView).apply {
            // As an expression with no else branch, this when must cover every StatusDto value, so
            // a new status also needs a background here.
            setBackgroundResource(when (tripDto.status) {
                StatusDto.PENDING -> R.drawable.trip_status_pending_background
                StatusDto.COMPLETED -> R.drawable.trip_status_completed_background
                StatusDto.RESERVED -> R.drawable.trip_status_reserved_background
            })
        }
        findViewById<TextView>(ViewIds.tripDetailStatusTextView).text = tripDto.statusName

        // A true policy gives the in-policy text and the valid background, and false gives the
        // out-of-policy pair.
        findViewById<TextView>(ViewIds.tripDetailPolicyTextView).apply {
            if (tripDto.policy) {
                setText(R.string.trips_details_in_policy)
                setBackgroundResource(R.drawable.trip_valid_policy_background)
            } else {
                setText(R.string.trips_details_out_policy)
                setBackgroundResource(R.drawable.trip_invalid_policy_background)
            }
        }

        // The collapsed toolbar title reuses the destination string that is shown in the header.
        val appBarLayout: AppBarLayout = findViewById(ViewIds.appBarLayout)
        // The remaining optional argument keeps its default value
        collapseToolBar.showTitleOnlyWhenCollapsed(appBarLayout, getString(R.string.home_trips_view_destination, tripDto.name),
                toolbarStartTitlePosition = getDimensionPixel(R.dimen.trip_detail_toolbar_start_title_position))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the toolbar home arrow is handled here: it closes the activity and returns true to
        // mark the event as consumed.
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The extra key must match the key that onCreate reads.
         */
        fun start(activity: Activity, tripDto: TripDto) {
            val intent = Intent(activity, TripDetailActivity::class.java)
            intent.putExtra("TripDto", tripDto)
            activity.startActivity(intent)
        }
    }
}
