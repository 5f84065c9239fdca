/*
 * Displays a user profile as a list of section titles, field rows and a missing-information
 * notice, fed by a view model shared at activity scope. onAttach fetches the view model, and
 * onViewCreated wires refresh, retry and the multi-type adapter. onResume then observes the
 * profile and requests a load, and onPause removes the observers. Each emitted resource drives the
 * refresh spinner, and any data it carries rebuilds the whole list through applyProfile.
 */
package com.selvidex.mobile.travel.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.gone
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.profile.item.MultiTypeAdapter
import com.selvidex.mobile.travel.profile.item.ProfileGroupItem
import com.selvidex.mobile.travel.profile.item.ProfileGroupViewHolder
import com.selvidex.mobile.travel.profile.item.ProfileInfoItem
import com.selvidex.mobile.travel.profile.item.ProfileInfoViewHolder
import com.selvidex.mobile.travel.profile.item.ProfileItem
import com.selvidex.mobile.travel.profile.item.ProfileMissingItem
import com.selvidex.mobile.travel.profile.item.ProfileMissingViewHolder
import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.ui3.RetryLayout
import com.selvidex.mobile.travel.ui.binding.LastItemSpacingDecoration
import com.selvidex.mobile.travel.ui.binding.item.MultiTypeItemBinder
import com.selvidex.travel.remote.trip.model.UserProfileDto

class ProfileFragment : Fragment() {

    /**
     * Obtained from the activity's provider in onAttach, so every fragment of that activity gets
     * the same instance.
     */
    lateinit var profileViewModel: UserProfileViewModel
    private lateinit var adapter: MultiTypeAdapter<ProfileItem>
    /**
     * Last applied profile. It stays null until data first arrives, and it decides whether an
     * error shows the retry layout.
     */
    private var profile: UserProfileDto? = null
    /**
     * Recomputed by updateMissingInfo and passed to the notice row.
     */
    private var hasMissingInfo: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelProviders.of(requireActivity()).get(UserProfileViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_profile, container, false)

    }

    override fun onPause() {
        super.onPause()
        // onResume registers a fresh observer every time, so removing observers here keeps them
        // from piling up across resumes.
        profileViewModel.profile.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        profileViewModel.profile.observe(this, Observer { resource ->
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = resource?.state == Resource.Status.LOADING

            // Data is applied whatever the status. An error that still carries data sets profile,
            // which keeps the retry layout hidden by the check below.
            resource?.data?.let {
                requireView().findViewById<RetryLayout>(ViewIds.retryLayout).gone()
                applyProfile(it)
            }

            // A failed reload after a profile was shown leaves the old list on screen. Only a
            // failure before any data reveals the retry layout.
            if (resource?.state == Resource.Status.ERROR && profile == null) {
                requireView().findViewById<RetryLayout>(ViewIds.retryLayout).visible()
            }

        })

        // The load is requested on each resume, after the observer is attached.
        profileViewModel.loadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull only requests a load; the spinner is then driven by the observed LOADING status.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
            profileViewModel.loadProfile()
        }

        // Retry hides its layout at once. It reappears only if the new load fails while profile is
        // still null.
        requireView().findViewById<RetryLayout>(ViewIds.retryLayout).setRetryClickListener(View.OnClickListener {
            profileViewModel.loadProfile()
            requireView().findViewById<RetryLayout>(ViewIds.retryLayout).gone()
        })

        // Each binder pairs an id resource with the companion that builds and matches one item
        // type.
        val binderList = listOf(
                    MultiTypeItemBinder(R.id.profile_group_item_id, ProfileGroupViewHolder, ProfileGroupViewHolder),
                    MultiTypeItemBinder(R.id.profile_info_item_id, ProfileInfoViewHolder, ProfileInfoViewHolder),
                    MultiTypeItemBinder(R.id.profile_info_missing_item_id, ProfileMissingViewHolder, ProfileMissingViewHolder)
            )
        // The adapter is created here, so applyProfile needs onViewCreated to have run first; the
        // observer added in onResume meets that order.
        adapter = MultiTypeAdapter(binderList)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(LastItemSpacingDecoration(requireContext(), R.dimen.recycler_view_bottom_padding))

    }

    @SuppressLint("SetTextI18n")
    private fun applyProfile(userProfile: UserProfileDto) {
        // profile is stored first because updateMissingInfo reads the field, not this parameter.
        profile = userProfile
        updateMissingInfo()
        requireView().findViewById<TextView>(ViewIds.userNameLabel).text = userProfile.firstName + " " + userProfile.lastName
        requireView().findViewById<TextView>(ViewIds.userEmaillabel).text = userProfile.workingEmailAddress
        // Rows follow a fixed order: a personal title with four fields, a contact title with four
        // fields, then the notice last, for 11 items.
        val list = arrayListOf<ProfileItem>()
        list.add(ProfileGroupItem(R.string.profile_group_personal_info))
        list.add(ProfileInfoItem(R.string.profile_nationality, userProfile.nationality))
        list.add(ProfileInfoItem(R.string.profile_country, userProfile.countryOfResidence))
        list.add(ProfileInfoItem(R.string.profile_employee_id, userProfile.employeeId))
        list.add(ProfileInfoItem(R.string.profile_company_name, userProfile.companyName))
        list.add(ProfileGroupItem(R.string.profile_group_contact_details))
        list.add(ProfileInfoItem(R.string.profile_business_phone, userProfile.businessPhone))
        list.add(ProfileInfoItem(R.string.profile_home_phone, userProfile.homePhone))
        list.add(ProfileInfoItem(R.string.profile_mobile_phone, userProfile.mobilePhone))
        list.add(ProfileInfoItem(R.string.profile_email, userProfile.workingEmailAddress))
        list.add(ProfileMissingItem(hasMissingInfo))
        adapter.setItems(list)
    }

    // The profile counts as incomplete as soon as one of the listed fields is missing.
    private fun updateMissingInfo() {
        // The eight fields shown as info rows are checked. For example, only homePhone null gives
        // true, and a null profile also gives true because every safe call yields null.
        hasMissingInfo = if (profile?.nationality == null
                || profile?.countryOfResidence == null
                || profile?.employeeId == null
                || profile?.companyName == null
                || profile?.businessPhone == null
                || profile?.homePhone == null
                || profile?.mobilePhone == null
                || profile?.workingEmailAddress == null
                ) true
        else false
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
