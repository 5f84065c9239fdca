/*
 * Supplies the pager with a fixed sequence of onboarding pages. Factory.create builds three Step
 * values, each pairing an image, title, subtitle and the id of the indicator circle to highlight.
 * The adapter turns the Step at each position into a new StepFragment. List order is page order,
 * and only the last step sets isButtonVisible.
 */
package com.selvidex.mobile.travel.scenes.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.scenes.onboarding.step.StepFragment
import com.selvidex.mobile.travel.scenes.onboarding.model.Step

class OnboardingPagerAdapter(
    fm: FragmentManager,
    private val steps: List<Step>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = steps.size

    /**
     * The pager only asks for positions below getCount, so the index stays within steps.
     */
    override fun getItem(position: Int): Fragment =
        StepFragment.create(steps[position])

    companion object Factory {
        fun create(fm: FragmentManager): OnboardingPagerAdapter {
            // Each selectedCircleId must name a view inside the fragment's stepCirclesView.
            val steps = listOf(
                Step(
                    R.drawable.onboarding_first_step_image,
                    R.string.onboarding_first_step_title,
                    R.string.onboarding_first_step_subtitle,
                    R.id.stepFirstCircleView
                ),
                Step(
                    R.drawable.onboarding_second_step_image,
                    R.string.onboarding_second_step_title,
                    R.string.onboarding_second_step_subtitle,
                    R.id.stepSecondCircleView
                ),
                Step(
                    R.drawable.onboarding_third_step_image,
                    R.string.onboarding_third_step_title,
                    R.string.onboarding_third_step_subtitle,
                    R.id.stepThirdCircleView,
                    isButtonVisible = true
                )
            )

            return OnboardingPagerAdapter(fm, steps)
        }
    }
}
