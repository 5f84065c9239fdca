/*
 * Base screen for trip step details. Its final onCreate fixes the order of steps: set the shared
 * layout, call readStepItem, set up the toolbar, bind the header from getHeaderInfo, inflate the
 * subclass layout into root with a scrolling behaviour, then call onContentCreated. Subclasses
 * supply the four abstract hooks, and their step item must be loaded by readStepItem because
 * getHeaderInfo runs straight after it. The home button reverses the scene transition rather than
 * just closing.
 */
package com.selvidex.mobile.travel.scenes.trips.step

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.getDimensionPixel
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.scenes.trips.TripInfo
import com.selvidex.mobile.travel.ui2.setToolBarWithHomeButton
import com.selvidex.mobile.travel.ui2.showTitleOnlyWhenCollapsed
import com.selvidex.travel.remote.trip.model.StatusDto
import kotlinx.android.synthetic.main.activity_trip_step_detail.*

abstract class TripStepDetailActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    // Final so subclasses cannot reorder the steps. readStepItem must run before bindHeader,
    // because getHeaderInfo reads the step item.
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_step_detail)

        readStepItem(savedInstanceState)

        setToolBarWithHomeButton(toolbar)
        bindHeader(getHeaderInfo())

        @LayoutRes val contentLayoutId = getLayoutId()
        // Inflated without attaching and then added to root, so the cast below assumes root gives
        // it CoordinatorLayout.LayoutParams.
        val contentView = inflate(contentLayoutId, root, false)

        root.addView(contentView)
        // The content scrolls under the app bar and overlaps it
        val params = contentView.layoutParams as CoordinatorLayout.LayoutParams
        // The content overlaps the bottom of the app bar by the trip_detail_overlap offset in
        // pixels. The params are then set back and a layout is requested so the behaviour takes
        // effect.
        params.behavior = AppBarLayout.ScrollingViewBehavior().apply {
            setOverlayTop(this@TripStepDetailActivity.resources.getDimensionPixelOffset(R.dimen.trip_detail_overlap))
        }
        contentView.layoutParams = params
        contentView.requestLayout()

        onContentCreated(contentView)
    }

    private fun bindHeader(headerInfo: HeaderInfo) {
        tripStepDetailDestinationTxt.text = headerInfo.destination
        tripStepDetailDateTxt.text = headerInfo.date
        f.a.a.b_2.a(tripStepDetailHeaderImageView, headerInfo.icon)

        // The when is exhaustive with no else, so adding a StatusDto value stops this compiling
        // until it gets a background.
        val statusBackground = when (headerInfo.tripInfo.status) {
            StatusDto.COMPLETED -> R.drawable.trip_status_completed_background
            StatusDto.RESERVED -> R.drawable.trip_status_reserved_background
            StatusDto.PENDING -> R.drawable.trip_status_pending_background
        }

        f.a.a.b_2.a(tripStepDetailStatusTxt as View, statusBackground)
        tripStepDetailStatusTxt.text = headerInfo.tripInfo.statusLabel

        // The toolbar title appears only once the app bar is collapsed, and it uses
        // destinationShort.
        collapseToolBar.showTitleOnlyWhenCollapsed(
            appBarLayout = appBarLayout,
            title = headerInfo.destinationShort,
            toolbarStartTitlePosition = getDimensionPixel(R.dimen.trip_detail_toolbar_start_title_position)
        )
    }

    abstract fun getHeaderInfo(): HeaderInfo

    abstract fun onContentCreated(view: View)
    abstract fun readStepItem(bundle: Bundle?)

    // Home finishes after the scene transition, so a shared element animates back. Other items go
    // to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            supportFinishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // The text fields may be null, but tripInfo is required because bindHeader reads its status
    // and label.
    data class HeaderInfo(
        @DrawableRes val icon: Int,
        val destination: String?,
        val destinationShort: String?,
        val date: String?,
        val tripInfo: TripInfo
    )
}
