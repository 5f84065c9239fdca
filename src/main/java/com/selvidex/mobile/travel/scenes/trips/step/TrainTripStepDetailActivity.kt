/*
 * Shows one train step of a trip. It follows the hook order set by the base onCreate: readStepItem
 * takes the TrainTripStepItem from the intent, getHeaderInfo builds the header from the two
 * station names and the start date, and onContentCreated fills the content layout. Views are
 * looked up with findViewById, which works because the base class adds the inflated content to the
 * activity before it calls onContentCreated. start packs the item under extraKey and adds a scene
 * transition when a view and a name are given.
 */
package com.selvidex.mobile.travel.scenes.trips.step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.extensions.toWeekDayDayMonthFormat
import com.selvidex.mobile.travel.extensions.concatenateArray
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.logos.getResource
import com.selvidex.mobile.travel.ui.formatPrice
import com.selvidex.mobile.travel.scenes.trips.TrainTripStepItem

class TrainTripStepDetailActivity : TripStepDetailActivity() {

    private lateinit var trainStepItem: TrainTripStepItem

    override fun readStepItem(bundle: Bundle?) {
        // Casting a null extra to this non-null type throws, so a missing item fails here rather
        // than at first use.
        trainStepItem = intent.getParcelableExtra(extraKey) as TrainTripStepItem
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_trip_step_detail_train_content

    override fun getHeaderInfo(): HeaderInfo {
        // Departure and arrival station names fill one template. The same text is used for the
        // collapsed toolbar title.
        val destination = getString(R.string.train_departure_to_destination, trainStepItem.step.departureStation.name, trainStepItem.step.arrivalStation.name)
        return HeaderInfo(
            icon = R.drawable.ic_step_train,
            destination = destination,
            destinationShort = destination,
            date = trainStepItem.step.startDate.toDayMonthFormat(this),
            tripInfo = trainStepItem.tripInfo
        )
    }

    override fun onContentCreated(view: View) {

        val trainStep = trainStepItem.step
        val trainBasicInfoLayout = findViewById<View>(R.id.trainBasicInfoLayout)
        // For the scene transition in start to land on this layout, the caller's transitionName
        // must equal this segment id as a string.
        trainBasicInfoLayout.transitionName = trainStep.segmentId.toString()

        val trainStepCompanyLogoImageView = findViewById<ImageView>(R.id.trainStepCompanyLogoImageView)
        f.a.a.b_2.a(
            trainStepCompanyLogoImageView,
            LogoRegistry.getResource(trainStep.operatingSupplierName)
        )
        val trainStepDateTextView = findViewById<TextView>(R.id.trainStepDateTextView)
        trainStepDateTextView.text = trainStep.startDate.toWeekDayDayMonthFormat(this@TrainTripStepDetailActivity)

        val trainStepDepartureHourTextView = findViewById<TextView>(R.id.trainStepDepartureHourTextView)
        trainStepDepartureHourTextView.text = trainStep.startDate.toHourMinuteFormat()

        val trainStepDepartureDestinationTextView = findViewById<TextView>(R.id.trainStepDepartureDestinationTextView)
        trainStepDepartureDestinationTextView.text = trainStep.departureStation.name

        val trainStepInfosTextView = findViewById<TextView>(R.id.trainStepInfosTextView)
        // Null train number, fare name or fare class are dropped before joining, so a missing part
        // leaves no empty slot, and an empty list gives the join of nothing.
        trainStepInfosTextView.text = listOfNotNull(trainStep.trainNumber, trainStep.fareName, trainStep.fareClass).concatenateArray()

        val trainStepArrivalHourTextView = findViewById<TextView>(R.id.trainStepArrivalHourTextView)
        trainStepArrivalHourTextView.text = trainStep.endDate.toHourMinuteFormat()

        val trainStepArrivalDestinationTextView = findViewById<TextView>(R.id.trainStepArrivalDestinationTextView)
        trainStepArrivalDestinationTextView.text = trainStep.arrivalStation.name

        val confirmationCodeTxtTextView = findViewById<TextView>(R.id.confirmationCodeTxt)
        // The confirmation code is the supplier's pnr set as plain text, with no label template.
        confirmationCodeTxtTextView.text = trainStep.supplier.pnr

        val trainNumberTxtTextView = findViewById<TextView>(R.id.trainNumberTxt)
        // This and the seat, coach and class fields below are set as is; a null value leaves the
        // TextView empty.
        trainNumberTxtTextView.text = trainStep.trainNumber

        val trainSeatTxtTextView = findViewById<TextView>(R.id.trainSeatTxt)
        trainSeatTxtTextView.text = trainStep.seatNumber

        val trainCoachTxtTextView = findViewById<TextView>(R.id.trainCoachTxt)
        trainCoachTxtTextView.text = trainStep.coachNumber

        val trainClassTxtTextView = findViewById<TextView>(R.id.trainClassTxt)
        trainClassTxtTextView.text = trainStep.fareClass

        val faireConditionTxtTextView = findViewById<TextView>(R.id.fareConditionTxt)
        faireConditionTxtTextView.text = trainStep.fareCondition

        val trainPriceTxtTextView = findViewById<TextView>(R.id.trainPriceTxt)
        // The price text is built from the amount, its fraction digits and its currency together.
        trainPriceTxtTextView.text = formatPrice(trainStep.price.amount, trainStep.price.defaultFractionDigits, trainStep.price.currency)
    }

    companion object {

        /**
         * The suffix differs from the hotel screen's key, and the class-name prefix keeps each
         * screen's key distinct.
         */
        private val extraKey = TrainTripStepDetailActivity::class.java.name + ".StepItem"

        /**
         * Uses a scene transition only when both view and transitionName are non-null; if either
         * is missing, it does a plain start.
         */
        fun start(
            callerActivity: Activity,
            tripTrainStepItem: TrainTripStepItem,
            view: View?,
            transitionName: String?
        ) {

            val intent = Intent(callerActivity, TrainTripStepDetailActivity::class.java)
            intent.putExtra(extraKey, tripTrainStepItem)
            if (transitionName != null && view != null) {
                val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(callerActivity, view, transitionName)
                callerActivity.startActivity(intent, activityOptionsCompat.toBundle())
            } else {
                callerActivity.startActivity(intent)
            }
        }
    }
}
