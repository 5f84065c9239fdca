/*
 * Keeps the list of trip approvals for a screen and tracks, per trip, whether an approve or reject
 * request is idle, running, done or failed. refreshApprovals loads the list from the repository
 * and merges it with the private approvals record, so a reload keeps the status of requests that
 * are still running or have succeeded. approve and reject route each repository response state
 * through their result LiveData. On each state they post a copied list with the changed item's
 * status and record that status with upsertApproval. After a success the item leaves the shown
 * list one second later, and a fresh load is then started on the main thread.
 */
package com.selvidex.mobile.travel.scenes.approval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvidex.mobile.travel.ui.allMappedMatches
import com.selvidex.mobile.travel.ui.copyList
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.approval.ApprovalRepository
import com.selvidex.mobile.travel.ui.livedata.MappedMediatorLiveData
import com.selvidex.mobile.travel.ui.livedata.SwitchableLiveData
import com.selvidex.travel.remote.approval.model.ApprovalDto
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ApprovalViewModel(private val approvalRepository: ApprovalRepository) : ViewModel() {

    /**
     * Statuses from approve and reject calls, kept per trip id across reloads; refreshApprovals
     * reads them back and prunes entries that failed or are gone.
     */
    private val approvals = arrayListOf<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>()
    val approveResult = MappedMediatorLiveData<Resource<String>>()
    val rejectResult = MappedMediatorLiveData<Resource<Pair<String, String>>>()

    /**
     * The list the screen shows; its state follows the load, while approve and reject post updated
     * copies with state SUCCESS or the current state.
     */
    val approvalsLiveData = SwitchableLiveData<Resource<List<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>>>()


    private fun removeMissingApprovals(
        list: List<ApprovalDto>?
    ) {
        // An entry is dropped when no loaded item has its id; a null list drops every entry.
        approvals.removeAll { runningApproval ->
            list?.filter { it.id == runningApproval.value.id }?.isEmpty() ?: true
        }
    }

    /**
     * Each item starts as IDLE, and updateApprovals may then overwrite that with a remembered
     * status.
     */
    private fun toIdleItems(list: List<ApprovalDto>?): List<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>? {
        return list
            ?.map { UpdatableStatusItem(ApprovalStatus.IDLE, it) }
    }

    fun refreshApprovals(force: Boolean = false) {
        // A load already in LOADING is not restarted unless force is set; the delayed refresh
        // after approve or reject passes no force.
        if (force || approvalsLiveData.value?.state != Resource.Status.LOADING)
            approvalsLiveData.setSource(approvalRepository.getApprovals()) {
                return@setSource when (it.state) {
                    Resource.Status.SUCCESS -> {
                        val list = it.data?.listOfApprovals
                        val items = toIdleItems(list)
                        // Example: the record holds A as APPROVAL_IN_PROGRESS and C as
                        // REJECTION_FAILED, and A and B load; A shows APPROVAL_IN_PROGRESS, B
                        // shows IDLE, and C is pruned.
                        updateApprovals(items)

                        // Runs after updateApprovals so entries for trips the server no longer
                        // returns do not linger.
                        removeMissingApprovals(list)

                        return@setSource Resource(it.state, items)
                    }
                    // Error and loading keep the last shown data, so the list does not go blank
                    // during a reload or after a failed one.
                    Resource.Status.ERROR, Resource.Status.LOADING -> Resource(
                        it.state,
                        approvalsLiveData.value?.data
                    )
                }
            }
    }

    fun approve(
        tripId: String
    ) {
        // The mapping runs once per state the repository emits for this request, typically LOADING
        // followed by SUCCESS or ERROR.
        approveResult.addMappedSource(approvalRepository.approveTrip(tripId)) { responseResource ->
            approvalsLiveData.value?.let { value ->
                val dataCopy = copyList(value.data) { it.copy() }
                // Items are edited on a copy of the shown list, and the edited copy is then
                // posted.
                val approvalsFound = dataCopy.filter { it.value.id == tripId }
                for (approval in approvalsFound) {
                    when (responseResource.state) {
                        Resource.Status.SUCCESS -> {
                            approval.status = ApprovalStatus.APPROVAL_SUCCEED
                            // drop the handled approval after a short delay, then reload the list;
                            // the executor's thread ends once that has run
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            // The removal runs on the executor's thread, so postValue is used, and
                            // refreshApprovals is posted to the main looper.
                            executor.schedule({
                                (dataCopy as MutableList<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>)
                                    .removeAll { it.value.id == approval.value.id }
                                approvalsLiveData.postValue(Resource(Resource.Status.SUCCESS, dataCopy))
                                Handler(Looper.getMainLooper()).post { refreshApprovals() }
                            }, 1L, TimeUnit.SECONDS)
                            // Only stops new tasks; by default a ScheduledThreadPoolExecutor still
                            // runs a delayed task that was already scheduled.
                            executor.shutdown()
                        }
                        Resource.Status.LOADING -> {
                            approval.status = ApprovalStatus.APPROVAL_IN_PROGRESS
                        }
                        Resource.Status.ERROR -> {
                            approval.status = ApprovalStatus.APPROVAL_FAILED
                        }
                    }
                    // Records the new status so a reload during the request still shows it, unless
                    // that status is a failure.
                    upsertApproval(approval)
                    approvalsLiveData.postValue(Resource(Resource.Status.SUCCESS, dataCopy))
                }
                // The response reaches approveResult unchanged, with or without a list to update.
                return@addMappedSource responseResource
            }
            responseResource
        }
    }

    fun reject(
        tripId: String,
        reason: String
    ) {
        rejectResult.addMappedSource(
            approvalRepository.refuseTrip(tripId, reason)
        ) { responseResource ->
            approvalsLiveData.value?.let { value ->
                val dataCopy = copyList(value.data) { it.copy() }
                val approvalsFound = dataCopy.filter { it.value.id == tripId }
                for (approval in approvalsFound) {
                    when (responseResource.state) {
                        Resource.Status.LOADING -> {
                            approval.status = ApprovalStatus.REJECTION_IN_PROGRESS
                        }
                        Resource.Status.SUCCESS -> {
                            approval.status = ApprovalStatus.REJECTION_SUCCEED
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                (dataCopy as MutableList<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>)
                                    .removeAll { it.value.id == approval.value.id }
                                // Keeps the list's current state, or LOADING if there is no value.
                                approvalsLiveData.postValue(
                                    Resource(
                                        approvalsLiveData.value?.state ?: Resource.Status.LOADING,
                                        dataCopy
                                    )
                                )
                                Handler(Looper.getMainLooper()).post { refreshApprovals() }
                            }, 1L, TimeUnit.SECONDS)
                            executor.shutdown()
                        }
                        Resource.Status.ERROR -> {
                            approval.status = ApprovalStatus.REJECTION_FAILED
                        }
                    }
                    upsertApproval(approval)
                    // Unlike approve, the posted state follows the list's current one, falling
                    // back to SUCCESS.
                    approvalsLiveData.postValue(
                        Resource(
                            approvalsLiveData.value?.state ?: Resource.Status.SUCCESS,
                            dataCopy
                        )
                    )
                }
                return@addMappedSource responseResource
            }
            responseResource
        }
    }

    /**
     * Reapplies remembered statuses to freshly loaded items that match by id.
     */
    private fun updateApprovals(list: List<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>?) {
        allMappedMatches(list, { approvalWithIdleStatus ->
            approvals.any { it.value.id == approvalWithIdleStatus.value.id }
        }, { approvalWithIdleStatus ->
            // carry over the previous status unless it was a failure
            val previousStatus = approvals.first { it.value.id == approvalWithIdleStatus.value.id }
            // A failed status is not reapplied, so a reload after a failure shows the item as IDLE
            // again.
            if (previousStatus.status != ApprovalStatus.APPROVAL_FAILED &&
                previousStatus.status != ApprovalStatus.REJECTION_FAILED)
                approvalWithIdleStatus.status = previousStatus.status

            approvalWithIdleStatus
        })
        // Failed entries are pruned after the merge; for example, A marked APPROVAL_FAILED reloads
        // as IDLE and leaves the record.
        approvals.removeAll {
            it.status == ApprovalStatus.APPROVAL_FAILED || it.status == ApprovalStatus.REJECTION_FAILED
        }
    }

    private fun upsertApproval(updatableStatusItem: UpdatableStatusItem<ApprovalStatus, ApprovalDto>) {
        // The predicate matches by id, and the second lambda copies the new status onto the
        // recorded entry.
        if (!allMappedMatches(approvals,
                { it.value.id == updatableStatusItem.value.id },
                { prev -> prev.status = updatableStatusItem.status })) {
            // When the call returns false, a copy of the item is added to the record.
            approvals.add(updatableStatusItem.copy())
        }
    }

    class ViewModelFactory(private val approvalRepository: ApprovalRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ApprovalViewModel or one of its supertypes can be requested; any other class
            // throws.
            if (!modelClass.isAssignableFrom(ApprovalViewModel::class.java)) {
                throw IllegalArgumentException(modelClass.simpleName + " is an unknown type of view model")
            }
            return ApprovalViewModel(approvalRepository) as T
        }
    }
}
