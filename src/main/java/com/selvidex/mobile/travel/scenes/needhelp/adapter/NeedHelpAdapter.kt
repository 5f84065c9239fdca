/*
 * Feeds a RecyclerView with one header row followed by one row per help step. Position 0 gets view
 * type 0 and a HeaderViewHolder, and every later position gets type 1 and a StepViewHolder bound
 * to the step at position minus one. createDefaultAdapter supplies a fixed list of four steps, and
 * only the fourth has a subtitle.
 */
package com.selvidex.mobile.travel.scenes.needhelp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.scenes.needhelp.adapter.viewholder.HeaderViewHolder
import com.selvidex.mobile.travel.scenes.needhelp.adapter.viewholder.StepViewHolder
import com.selvidex.mobile.travel.scenes.needhelp.model.NeedHelpStep

class NeedHelpAdapter(private val needHelpSteps: List<NeedHelpStep>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        fun createDefaultAdapter(): NeedHelpAdapter {
            // Steps are numbered 1 to 4 in list order, so step n is shown at adapter position n,
            // right after the header.
            return NeedHelpAdapter(listOf(
                    NeedHelpStep(number = 1,
                            titleId = R.string.need_help_first_step_title,
                            imageId = R.drawable.need_help_first_step_image),
                    NeedHelpStep(number = 2,
                            titleId = R.string.need_help_second_step_title,
                            imageId = R.drawable.need_help_second_step_image),
                    NeedHelpStep(number = 3,
                            titleId = R.string.need_help_third_step_title,
                            imageId = R.drawable.need_help_third_step_image),
                    NeedHelpStep(number = 4,
                            titleId = R.string.need_help_fourth_step_title,
                            subtitleId = R.string.need_help_fourth_step_subtitle,
                            imageId = R.drawable.need_help_fourth_step_image)))
        }
    }

    // One header row comes before the steps
    override fun getItemCount(): Int {
        // With the four default steps this returns 5.
        return needHelpSteps.count() + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders need no binding. For a step at position p, the list index is p - 1, and
        // isLast is true only when p equals the step count, for example position 4 of 4 steps.
        when (holder) {
            is StepViewHolder -> holder.bind(needHelpSteps[position - 1], position == needHelpSteps.count())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // getItemViewType returns 0 only for position 0, and any other type builds a step
            // holder.
            0 -> HeaderViewHolder.create(parent.context, parent)
            else -> StepViewHolder.create(parent.context, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position > 0 -> 1
            else -> 0
        }
    }
}
