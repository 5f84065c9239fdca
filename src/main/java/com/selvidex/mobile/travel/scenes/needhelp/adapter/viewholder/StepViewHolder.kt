/*
 * Shows one help step. create inflates the step layout, and bind fills in the number, title,
 * subtitle and image from a NeedHelpStep, then shows or hides the separator and subtitle depending
 * on whether the step is last.
 */
package com.selvidex.mobile.travel.scenes.needhelp.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.extensions.setValidText
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.scenes.needhelp.model.NeedHelpStep
import f.a.a.b_2
import kotlinx.android.synthetic.main.need_help_step_view.view.*

class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(context: Context, parent: ViewGroup): StepViewHolder = StepViewHolder(context.inflate(R.layout.need_help_step_view, parent))
    }

    fun bind(needHelpStep: NeedHelpStep, isLast : Boolean) {
        with(itemView) {
            needHelpStepNumberTextView.text = needHelpStep.number.toString()
            needHelpStepTitleTextView.setValidText(needHelpStep.titleId)
            // In the default list, steps 1 to 3 pass a subtitleId of 0 here. Whether the subtitle
            // shows is decided below from isLast, not from this id.
            needHelpStepSubtitleTextView.setValidText(needHelpStep.subtitleId)
            b_2.a(needHelpStepImageView, needHelpStep.imageId)

            // The last step hides the separator and shows the subtitle, and every other step does
            // the reverse, so a recycled holder is reset either way.
            needHelpSeparatorView.visible(!isLast)
            needHelpStepSubtitleTextView.visible(isLast)
        }
    }
}
