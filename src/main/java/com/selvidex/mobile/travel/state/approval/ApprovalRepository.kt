/*
 * Declares loading the approval list and approving or refusing a trip, each exposed as observable
 * LiveData of Resource states.
 */
package com.selvidex.mobile.travel.state.approval

import androidx.lifecycle.LiveData
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.travel.remote.approval.model.GetApprovalsListDto

interface ApprovalRepository {

    fun getApprovals(): LiveData<Resource<GetApprovalsListDto>>

    fun approveTrip(tripId: String): LiveData<Resource<String>>

    fun refuseTrip(tripId: String, comment: String): LiveData<Resource<Pair<String, String>>>
}
