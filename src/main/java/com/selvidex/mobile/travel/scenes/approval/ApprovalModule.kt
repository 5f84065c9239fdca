/*
 * Builds an ApprovalViewModel through its factory so it receives the repository, scoped to the
 * given activity, which then returns that instance on repeated calls.
 */
package com.selvidex.mobile.travel.scenes.approval

import androidx.lifecycle.ViewModelProviders
import com.selvidex.mobile.travel.state.approval.ApprovalRepository

class ApprovalModule {

        fun provideViewModel(approvalActivity: ApprovalActivity, approvalRepository: ApprovalRepository): ApprovalViewModel {
                return ViewModelProviders.of(approvalActivity, ApprovalViewModel.ViewModelFactory(approvalRepository))
                        .get(ApprovalViewModel::class.java)
        }
}
