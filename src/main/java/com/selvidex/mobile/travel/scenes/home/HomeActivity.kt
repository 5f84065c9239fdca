/*
 * Shows the home screen's trip list and switches it between loading, list, empty and error states
 * as HomeViewModel's trips LiveData emits Resource values. observeViewModel attaches the
 * observers, and each state method toggles the shared views: the recycler view, the info panel,
 * the swipe-to-refresh control and the status button above them. Pull-to-refresh and the error
 * retry button both go back through observeViewModel, which reads the trips getter again. A
 * separate observer shows or hides the approver drawer entry.
 */
package com.selvidex.mobile.travel.scenes.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.extensions.hide
import com.selvidex.mobile.travel.extensions.show
import com.selvidex.mobile.travel.scenes.developer.DeveloperPanel
import com.selvidex.mobile.travel.scenes.home.adapter.DefaultTripsAdapter
import com.selvidex.mobile.travel.scenes.home.adapter.TripDiffCallback
import com.selvidex.mobile.travel.scenes.home.adapter.TripsAdapter
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.Screen
import com.selvidex.mobile.travel.ui2.BaseDrawerActivity
import com.selvidex.mobile.travel.ui2.configurationNavigationView
import com.selvidex.mobile.travel.ui2.setToolBarWithHomeButton
import com.selvidex.mobile.travel.utils.ui.list.decoration.PaddingItemDecoration
import com.selvidex.mobile.travel.utils.ui.list.decoration.SpacingItemDecoration
import com.selvidex.travel.remote.trip.model.TripsResponseDto
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseDrawerActivity() {

    // Never assigned in this class, so it must be set before onCreate runs, or the first read in
    // observeViewModel throws UninitializedPropertyAccessException.
    lateinit var viewModel: HomeViewModel

    // Read in onCreate to build tripsAdapter and in onResume, so it too must be set before
    // onCreate.
    lateinit var analytics: AnalyticsTracker

    lateinit var accountManager: AccountManager

    private lateinit var tripsAdapter: TripsAdapter

    // Fills the list while trips load; tripsAdapter replaces it once a non-empty list arrives.
    private lateinit var loadingAdapter: DefaultTripsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Observers are attached before the adapters below exist; LiveData delivers only once the
        // activity is at least started, so both adapters are set by the first callback.
        observeViewModel()

        setToolBarWithHomeButton(toolbar)

        DeveloperPanel(this)

        swipeRefreshLayout.run {
            setOnRefreshListener {
                // Each pull reads viewModel.trips again, which asks the repository for a LiveData,
                // and attaches observers to it.
                observeViewModel()
            }
            setDistanceToTriggerSync(resources.getDimensionPixelOffset(R.dimen.swipe_refresh_layout_distance_trigger))
        }

        loadingAdapter = DefaultTripsAdapter()
        tripsAdapter = TripsAdapter(this, TripDiffCallback(), analytics)

        tripRecyclerView.run {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            addItemDecoration(PaddingItemDecoration(resources.getDimensionPixelOffset(R.dimen.home_recycler_view_vertical_padding)))
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.home_recycler_view_vertical_padding)))
        }

        configurationNavigationView(navigationViewHome, drawerLayoutHome, toolbar, R.id.nav_trips, accountManager)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(Screen.HOME)
    }

    private fun observeViewModel() {
        viewModel.run {
            trips.observe(this@HomeActivity, Observer { resource ->
                when (resource.state) {
                    // A success whose data is null changes nothing on screen, and any status other
                    // than these three is ignored.
                    Resource.Status.SUCCESS -> resource.data?.let { renderTrips(it) }
                    Resource.Status.ERROR -> showErrorState()
                    Resource.Status.LOADING -> showLoadingState()
                    else -> {}
                }
            })

            // A null emission counts as not an approver.
            approver.observe(this@HomeActivity, Observer { setApproverMenuVisible(it ?: false) })
        }
    }

    // While loading, pulling is turned off and the list shows loadingAdapter's rows in place of
    // the info panel.
    private fun showLoadingState() {
        swipeRefreshLayout.isEnabled = false
        infoLayout.hide()
        infoActionButton.hide()
        tripRecyclerView.show()

        setStatusTitle(R.string.home_trips_status_title)
        tripRecyclerView.adapter = loadingAdapter
    }

    private fun setApproverMenuVisible(visible: Boolean) {
        navigationViewHome.menu.findItem(R.id.nav_approver)?.isVisible = visible
    }

    // Re-enables pulling and stops the spinner, then shows either the list or, when the trip list
    // is empty, the no-trips info panel.
    private fun renderTrips(responseDto: TripsResponseDto) {
        swipeRefreshLayout.run {
            isEnabled = true
            isRefreshing = false
        }

        if (responseDto.trips.isNotEmpty()) {
            tripsAdapter.submitList(responseDto.trips)

            tripRecyclerView.adapter = tripsAdapter

            tripRecyclerView.show()
            infoLayout.hide()
            infoActionButton.hide()

            setStatusTitle(R.string.home_trips_status_title)
        } else {
            showInfoState(R.string.home_no_trips_title, R.string.home_no_trips_subtitle, R.drawable.home_no_trip)
        }
    }

    // Puts the status button in icon mode: clears its text and sets both sides to the same
    // fab-size dimension.
    private fun setStatusIcon(@DrawableRes icon: Int) {
        with(statusButton) {
            text = null
            background = getDrawable(icon)
            layoutParams.width = resources.getDimensionPixelOffset(R.dimen.home_status_fab_size)
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.home_status_fab_size)
        }
    }

    private fun setStatusTitle(@StringRes title: Int) {
        with(statusButton) {
            setText(title)
            background = getDrawable(R.drawable.bg_home_status_text_mode)
            layoutParams.width = f.a.a.a_2.a()
            layoutParams.height = f.a.a.a_2.a()
        }
    }

    // The retry button re-runs observeViewModel, which requests trips again.
    private fun showErrorState() {
        swipeRefreshLayout.run {
            isEnabled = true
            isRefreshing = false
        }

        setStatusIcon(R.drawable.ic_load_error_64dp)

        showInfoState(R.string.home_trips_error_title,
                      R.string.home_trips_error_subtitle,
                      R.drawable.ic_load_error_64dp,
                      true,
                      View.OnClickListener { observeViewModel() })
    }

    // Hides the list and fills the info panel with the given texts and icon. Without showAction
    // the button is hidden with View.INVISIBLE, and the null default listener replaces any earlier
    // retry handler.
    private fun showInfoState(@StringRes title: Int,
                              @StringRes subtitle: Int,
                              @DrawableRes icon: Int,
                              showAction: Boolean = false,
                              listener: View.OnClickListener? = null) {
        infoLayout.show()
        tripRecyclerView.hide()

        setStatusIcon(icon)

        infoTitle.setText(title)
        infoSubtitle.setText(subtitle)
        infoActionButton.run {
            if (showAction) show() else hide(View.INVISIBLE)
        }
        infoActionButton.setOnClickListener(listener)
    }


    companion object {
        /**
         * NEW_TASK with CLEAR_TASK clears the caller's task, so this activity becomes its root and
         * Back does not return to the caller.
         */
        fun launch(callerActivity: FragmentActivity) = with(Intent(callerActivity, HomeActivity::class.java)) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            callerActivity.startActivity(this)
        }
    }
}
