/*
 * Declares the Retrofit endpoints that list approvals and approve or refuse a trip by id. Each
 * endpoint returns a LiveData of ApiResponse. That return type needs an adapter such as
 * CallAdapterFactory registered on the Retrofit instance.
 */
package app.remote.approval

import androidx.lifecycle.LiveData
import app.remote.result.ApiResponse
import com.selvidex.travel.remote.approval.model.ApprovalDto
import com.selvidex.travel.remote.approval.model.GetApprovalsListDto
import com.selvidex.travel.remote.trip.model.ApprovalActionRequestDto
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path

interface ApprovalService {

    @GET("approvals")
    fun getApprovals(): LiveData<ApiResponse<GetApprovalsListDto>>

    /**
     * tripId is URL-encoded into the path, e.g. "42" gives approvals/42/approve relative to the
     * base URL.
     */
    @POST("approvals/{tripId}/approve")
    fun approveTrip(@Path("tripId") tripId: String): LiveData<ApiResponse<ApprovalDto>>

    @POST("approvals/{tripId}/refuse")
    fun refuseTrip(@Path("tripId") tripId: String, @Body approvalActionRequest: ApprovalActionRequestDto?): LiveData<ApiResponse<ApprovalDto>>

}
