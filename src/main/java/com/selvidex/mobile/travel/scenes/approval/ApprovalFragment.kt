/*
 * Shows the list of approvals and turns the user's approve and reject taps into view model calls.
 * The fragment shares an activity-scoped ApprovalViewModel. Between onStart and onStop it observes
 * three LiveData streams. The approval list drives the refresh spinner, the items and the empty or
 * retry views. The approve and reject results raise snackbars or a dialog and then ask for a
 * reload. The adapter and list views are built in onViewCreated, which the lifecycle runs before
 * onStart delivers data, and each start requests a fresh load.
 */
package com.selvidex.mobile.travel.scenes.approval

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.getCompatColor
import com.selvidex.mobile.travel.extensions.getDimensionPixel
import com.selvidex.mobile.travel.extensions.gone
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.scenes.approval.list.ApprovalAdapter
import com.selvidex.mobile.travel.scenes.approval.list.ApprovalDiffCallback
import com.selvidex.mobile.travel.state.Resource.Status
import com.selvidex.mobile.travel.ui3.RetryLayout
import com.selvidex.mobile.travel.utils.doNothing
import com.selvidex.mobile.travel.utils.ui.list.decoration.SpacingItemDecoration
import com.selvidex.mobile.travel.utils.views.setBackgroundColor
import com.selvidex.travel.remote.approval.model.ApprovalDto

class ApprovalFragment : Fragment() {


        /**
         * Comes from the activity's ViewModelProvider, so it is the activity's instance, and it
         * outlives configuration changes.
         */
        private lateinit var approvalViewModel: ApprovalViewModel

        /**
         * Created in onViewCreated, and showItems and updateEmptyState read it, so they must not
         * run before the view exists.
         */
        private lateinit var approvalsAdapter: ApprovalAdapter

        companion object {
                fun newInstance() = ApprovalFragment()
        }

        override fun onAttach(context: Context) {
                super.onAttach(context)
                // Scoped to the host activity rather than the fragment, so the fragment shares the
                // activity's instance instead of owning one.
                approvalViewModel = ViewModelProviders.of(requireActivity()).get(ApprovalViewModel::class.java)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
                super.onCreateView(inflater, container, savedInstanceState)

                return inflater.inflate(R.layout.fragment_approval, container, false)
        }

        override fun onStart() {
                super.onStart()
                // Observers are registered on every start and removed in onStop, so a fragment
                // that stops and starts again has one observer per stream instead of stacked
                // duplicates.
                approvalViewModel.approvalsLiveData.observe(this, Observer { resource ->
                        when (resource.state) {
                                Status.LOADING -> {
                                        // While loading, the spinner is shown and the swipe layout
                                        // is made visible again, in case an earlier error hid it.
                                        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = true
                                        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visible()
                                }
                                Status.SUCCESS -> {
                                        showItems(resource.data)
                                }
                                Status.ERROR -> {
                                        // On a load error the list keeps what it already shows;
                                        // only an empty list is replaced by the retry layout.
                                        updateEmptyState()
                                }
                        }
                })

                // This stream only reports the outcome; the adapter's items change only through
                // approvalsLiveData.
                approvalViewModel.approveResult.observe(this, Observer { resource ->
                        when (resource.state) {
                                Status.LOADING -> {
                                        // The loading state of an action is ignored here.
                                        doNothing()
                                }
                                Status.SUCCESS -> {
                                        showSnackbar(R.string.approvals_approval_action_succeed)
                                }
                                Status.ERROR -> {
                                        // A message of exactly "UNPROCESSABLE_ENTITY" gets a
                                        // blocking dialog with no retry. Any other message, null
                                        // included, gets a snackbar whose retry replays the
                                        // approve.
                                        when (resource.message) {
                                                "UNPROCESSABLE_ENTITY" -> showDialog(R.string.approvals_action_configuration_error)
                                                else -> showRetrySnackbar(R.string.approvals_approval_action_failed) {
                                                        // The retry uses the value carried in the error
                                                        // resource; if that data is null, tapping retry does
                                                        // nothing.
                                                        resource.data?.let { approvalViewModel.approve(it) }
                                                }
                                        }
                                        // The items are requested again after every failed
                                        // approve, whichever message came back.
                                        fetchItems(false)
                                }
                        }
                })
                // Mirrors the approve observer, but with the rejection strings and a reject
                // replay.
                approvalViewModel.rejectResult.observe(this, Observer { resource ->
                        when (resource.state) {
                                Status.LOADING -> {
                                        doNothing()
                                }
                                Status.SUCCESS -> {
                                        showSnackbar(R.string.approvals_rejection_action_succeed)
                                }
                                Status.ERROR -> {
                                        when (resource.message) {
                                                "UNPROCESSABLE_ENTITY" -> showDialog(R.string.approvals_action_configuration_error)
                                                else -> showRetrySnackbar(R.string.approvals_rejection_action_failed) {
                                                        // The error data is a pair that is replayed as the
                                                        // two reject arguments, matching the id and comment
                                                        // the adapter passed in.
                                                        resource.data?.let { approvalViewModel.reject(it.first, it.second) }
                                                }
                                        }
                                        fetchItems(false)
                                }
                        }
                })
                // Requests a load on every start with refresh set to true, while swipe, retry and
                // post-failure reloads pass false.
                fetchItems(true)
        }

        override fun onStop() {
                super.onStop()
                approvalViewModel.approvalsLiveData.removeObservers(this)
                approvalViewModel.approveResult.removeObservers(this)
                approvalViewModel.rejectResult.removeObservers(this)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The two lambdas map adapter callbacks to the view model using only the trip's
                // id, plus the typed comment for a rejection.
                approvalsAdapter = ApprovalAdapter(ApprovalDiffCallback(),
                        { trip: ApprovalDto -> approvalViewModel.approve(trip.id) },
                        { trip: ApprovalDto, comment: String -> approvalViewModel.reject(trip.id, comment) }
                )
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = approvalsAdapter

                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Adds a vertical gap between items, taken in pixels from the
                // approval_item_vertical_spacing dimension.
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(SpacingItemDecoration(requireContext().getDimensionPixel(R.dimen.approval_item_vertical_spacing)))

                // Pull to refresh reloads with refresh set to false.
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener { fetchItems(false) }
        }

        /**
         * The dialog cannot be cancelled, so it closes only through the OK button, which has no
         * listener and just dismisses it.
         */
        private fun showDialog(@StringRes msg: Int) {
                AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.sorry)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
        }

        /**
         * Anchored on the fragment's root layout, shown for a short time on a white background.
         */
        private fun showSnackbar(@StringRes msg: Int) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(ViewIds.approvalFragmentRoot), msg, Snackbar.LENGTH_SHORT).apply {
                        setBackgroundColor(Color.WHITE)
                }.show()
        }

        /**
         * Shown for a long time so there is room to tap retry, which runs the passed lambda.
         */
        private fun showRetrySnackbar(@StringRes msg: Int, retry: () -> Unit) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(ViewIds.approvalFragmentRoot), msg, Snackbar.LENGTH_LONG).apply {
                        setAction(R.string.retry) { retry() }
                        setBackgroundColor(requireContext().getCompatColor(R.color.error_red_color))
                        setActionTextColor(requireContext().getCompatColor(R.color.error_red_color))
                }.show()
        }

        /**
         * The single entry point for loads; the flag reaches the view model unchanged.
         */
        private fun fetchItems(refresh: Boolean) {
                approvalViewModel.refreshApprovals(refresh)
        }

        /**
         * Called on load errors, and it always stops the spinner first.
         */
        private fun updateEmptyState() {
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
                // Only an empty adapter switches to the retry layout; when items are showing, the
                // error leaves them in place.
                if (approvalsAdapter.itemCount == 0) {
                        // Hides both the empty message and the list, so the retry layout is the
                        // only content left.
                        requireView().findViewById<TextView>(ViewIds.emptyView).gone()
                        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).gone()
                        // The listener is set again on each error. A click hides the retry layout
                        // and reloads, and the next LOADING state makes the swipe layout visible
                        // again.
                        requireView().findViewById<RetryLayout>(ViewIds.retryLayout).setRetryClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {

                                        requireView().findViewById<RetryLayout>(ViewIds.retryLayout).gone()
                                        fetchItems(false)
                                }

                        })
                        requireView().findViewById<RetryLayout>(ViewIds.retryLayout).visible()


                }
        }

        /**
         * Renders a successful load, where each item pairs an ApprovalStatus with its ApprovalDto.
         */
        private fun showItems(list: List<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>?) {
                // A null list counts as empty, so both null and zero items show the empty text.
                val empty = list?.isEmpty() ?: true


                // INVISIBLE rather than GONE keeps the empty text's space in the layout when there
                // are items.
                requireView().findViewById<TextView>(ViewIds.emptyView).visibility = if (empty) View.VISIBLE else View.INVISIBLE

                // Passes a new copy, or an empty list for null, so the adapter never gets null and
                // never holds the view model's own list instance.
                approvalsAdapter.submitList(list?.toList() ?: listOf())
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visible()

                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
        }
}
