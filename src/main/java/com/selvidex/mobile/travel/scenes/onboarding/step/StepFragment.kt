/*
 * Renders one onboarding page from the Step in its arguments. create stores the Step under the key
 * Page. onViewCreated reads it back to fill the image, title and subtitle, show or hide the start
 * button, and mark the page's own indicator circle. Tapping the start button launches HomeActivity
 * from the host activity.
 */
package com.selvidex.mobile.travel.scenes.onboarding.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.setValidText
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.onboarding.model.Step
import f.a.a.b_2
import kotlinx.android.synthetic.main.fragment_onboarding.*

class StepFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = arguments?.getParcelable<Step>("Page")

        // Without a Step argument nothing is bound and the layout shows as inflated.
        page?.let {
            b_2.a(stepImageView, it.imageId)
            stepTitleTextView.setValidText(it.titleId)
            stepSubtitleTextView.setValidText(it.subtitleId)
            stepStartButton.visible(it.isButtonVisible)
            stepStartButton.setOnClickListener(this::onStartClick)
            // Each page marks a different circle; for example, the third step looks up
            // stepThirdCircleView.
            val circleView: ImageView = stepCirclesView.findViewById(it.selectedCircleId)
            b_2.a(circleView, R.drawable.oval_accent_color_24dp)
        }
    }

    private fun onStartClick(view: View) {
        // activity!! throws if the click arrives after the fragment is detached.
        HomeActivity.launch(activity!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(step: Step): StepFragment {
            val bundle = Bundle()
            val stepFragment = StepFragment()
            bundle.putParcelable("Page", step)
            stepFragment.arguments = bundle
            return stepFragment
        }
    }
}
