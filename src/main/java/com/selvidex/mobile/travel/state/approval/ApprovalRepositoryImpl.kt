/*
 * Turns approval service calls into LiveData of Resource by passing each call's response through
 * mapToResourceWithLoadingState. The approval list uses that function's default mapping. Approve
 * and refuse instead supply a lambda, so the result always carries the caller's own inputs as
 * data, and any server error type goes into message.
 */
package com.selvidex.mobile.travel.state.approval

import androidx.lifecycle.LiveData
import app.remote.approval.ApprovalService
import app.remote.result.ApiErrorResponse
import app.remote.result.ApiSuccessResponse
import app.remote.result.EmptyApiResponse
import com.selvidex.mobile.travel.resource.mapping.mapToResourceWithLoadingState
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.Resource.Status.ERROR
import com.selvidex.mobile.travel.state.Resource.Status.SUCCESS
import com.selvidex.travel.remote.approval.model.GetApprovalsListDto
import com.selvidex.travel.remote.trip.model.ApprovalActionRequestDto

class ApprovalRepositoryImpl(
    private val approvalService: ApprovalService
) : ApprovalRepository {

    override fun getApprovals(): LiveData<Resource<GetApprovalsListDto>> {
        return approvalService.getApprovals().mapToResourceWithLoadingState()
    }

    override fun approveTrip(tripId: String): LiveData<Resource<String>> {
        return approvalService.approveTrip(tripId)
            .mapToResourceWithLoadingState {
                // Empty and success responses both count as SUCCESS, and the body is not read. On
                // error, data still holds tripId so an observer can tell which trip failed, and
                // the server errorType goes in message.
                when(it) {
                    is EmptyApiResponse,
                    is ApiSuccessResponse -> Resource(SUCCESS, tripId)
                    is ApiErrorResponse -> Resource(ERROR, tripId, it.errorResponse.errorType)
                }
            }
    }

    override fun refuseTrip(tripId: String, comment: String): LiveData<Resource<Pair<String, String>>> {
        return approvalService.refuseTrip(tripId, ApprovalActionRequestDto(comment)).mapToResourceWithLoadingState {
            // This uses the same mapping as approveTrip, but data is the pair of trip id and
            // comment, for example ("T1", "late"), in both outcomes. The caller therefore still
            // holds the comment after a failed refusal.
            when(it) {
                is EmptyApiResponse,
                is ApiSuccessResponse -> Resource(SUCCESS, Pair(tripId, comment))
                is ApiErrorResponse -> Resource(ERROR, Pair(tripId, comment), it.errorResponse.errorType)
            }
        }
    }

}
