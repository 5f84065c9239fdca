/*
 * Drives the approver's request list against the backend, and checks the status rules that
 * ApprovalViewModel keeps for a request. approvals() resets the backend to its seeded requests,
 * signs the approver in, opens the list from the home drawer and returns the started
 * ApprovalActivity. The tests then act on rows, on dialogs and, through handleElsewhere, on the
 * backend directly, and they read the list once it reloads. The last test feeds ApprovalViewModel
 * through a repository whose answers the test sets by hand.
 */
package com.selvidex.mobile.travel

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selvidex.mobile.travel.scenes.approval.ApprovalActivity
import com.selvidex.mobile.travel.scenes.approval.ApprovalStatus
import com.selvidex.mobile.travel.scenes.approval.ApprovalViewModel
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.approval.ApprovalRepository
import com.selvidex.travel.remote.approval.model.ApprovalDto
import com.selvidex.travel.remote.approval.model.CurrencyDto
import com.selvidex.travel.remote.approval.model.GetApprovalsListDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Approvals, and the view model's status rules the list rests on. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Read when the test instance is built, before awayFromUtc runs, so that backToTheMachineZone
     * restores the machine's own zone.
     */
    private val zone = java.util.TimeZone.getDefault()

    /** The device is away from UTC, as the backend's dates are not. */
    @Before
    fun awayFromUtc() = java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Paris"))

    @After
    fun backToTheMachineZone() = java.util.TimeZone.setDefault(zone)

    /** Threads that wait on a scheduled executor's queue. */
    private fun scheduledThreads() = Thread.getAllStackTraces().values.count { trace ->
        trace.any { it.className.endsWith("ScheduledThreadPoolExecutor\$DelayedWorkQueue") }
    }

    private fun approvals(): ApprovalActivity {
        // Restarting first gives every test the same five seeded requests, whatever an earlier
        // test approved or refused.
        restartBackend()
        AppRun.signIn("approver", "approver-pass")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.findViewById<NavigationView>(R.id.navigationViewHome).menu
        // The approver item becomes visible asynchronously after the home screen is built, so the
        // test waits for it before selecting it.
        AppRun.waitUntil("approver menu") { menu.findItem(R.id.nav_approver).isVisible }
        // Selecting the item through the menu runs the drawer's selection handling, which starts
        // the ApprovalActivity that follow then builds.
        menu.performIdentifierAction(R.id.nav_approver, 0)
        return AppRun.follow(home, ApprovalActivity::class.java)
    }

    private fun ApprovalActivity.rows() = AppRun.rows(findViewById(ViewIds.recyclerView))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Rows are identified by their request id text, such as Request A-101.
     */
    private fun ApprovalActivity.requestIds() = rows().map { it.text(ViewIds.tripRequestId) }

    /** Handles request [id] from another client, straight at the backend, as the web site would. */
    private fun handleElsewhere(id: String, action: String) {
        // Sends a blocking POST with an empty JSON object as the body and, when a token is given,
        // a bearer header. The reply is parsed as JSON, and an error status makes reading the
        // input stream throw.
        fun post(path: String, token: String?) = (java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write("{}".toByteArray()) }
            com.fasterxml.jackson.databind.ObjectMapper().readTree(inputStream)
        }
        // Gets an id token by the password grant as the web client, so the action comes from the
        // same approver but outside the app.
        val token = post("cas/oidc/token?client_id=web&grant_type=password&username=approver&password=approver-pass", null)["id_token"].textValue()
        post("approvals/$id/$action", token)
    }

    @Test
    fun theApproverApprovesAndRejectsRequests() {
        val screen = approvals()
        AppRun.waitUntil("requests") { screen.rows().size == 5 }
        val first = screen.rows()[0]
        assertEquals("Alice Martin", first.text(ViewIds.approvalName))
        assertTrue(first.text(ViewIds.travelPrice).contains("842.50"))
        assertEquals(View.VISIBLE, first.findViewById<View>(ViewIds.urgentTitle).visibility)
        // Formatted in the device's short date and time style in the moved default zone, so the
        // expected text is the local time of the backend's UTC instant.
        val deadline = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
            .format(java.util.Date.from(java.time.Instant.parse("2027-02-20T18:00:00Z")))
        assertEquals(app.getString(R.string.approvals_deadline, deadline), first.text(ViewIds.urgentTitle))
        assertEquals(app.getString(R.string.trips_details_in_policy), first.text(ViewIds.tripInPolicy))
        assertEquals("Lisbon, Portugal", first.text(ViewIds.tripLocation))
        assertEquals("Request A-100", first.text(ViewIds.tripRequestId))
        assertEquals("1 passenger", first.text(ViewIds.tripPassengers))
        // The second row's urgent title is hidden, and that row joins several passenger names with
        // a comma.
        assertEquals(View.GONE, screen.rows()[1].findViewById<View>(ViewIds.urgentTitle).visibility)
        assertEquals("Emil Larsen, Fanny Roux", screen.rows()[1].text(ViewIds.tripPassengerNames))

        // the list is reloaded after an approve or a reject, with what was handled elsewhere meanwhile
        val threadsBefore = scheduledThreads()
        // The first request is approved here while A-103 is approved elsewhere. The reload must
        // drop both A-100 and A-103, leaving the other three in the backend's order.
        first.findViewById<Button>(ViewIds.buttonApproveTrip).performClick()
        handleElsewhere("A-103", "approve")
        AppRun.waitUntil("approved") { screen.requestIds() == listOf("Request A-101", "Request A-104", "Request A-102") }

        screen.rows()[0].findViewById<Button>(ViewIds.buttonRejectTrip).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Submit stays disabled while no reason and no comment are given, and it is enabled once
        // both are.
        assertFalse(submit.isEnabled)
        val reasons = dialog.findViewById<RadioGroup>(ViewIds.choicesLayout)!!
        assertEquals(3, reasons.childCount)
        reasons.getChildAt(0).performClick()
        dialog.findViewById<EditText>(ViewIds.commentEditText)!!.setText("book a cheaper fare")
        assertTrue(submit.isEnabled)
        submit.performClick()
        handleElsewhere("A-104", "refuse")
        // A-101, refused here, and A-104, refused elsewhere, leave only A-102.
        AppRun.waitUntil("rejected") { screen.requestIds() == listOf("Request A-102") }
        // The backend stores the refusal as the chosen reason's label, then " : ", then the typed
        // comment.
        assertEquals("Too expensive : book a cheaper fare", backend.refusals["A-101"])
        // Rows are removed after a delay on scheduled threads. The test waits until those threads
        // end, so none of them outlives the action.
        AppRun.waitUntil("the delayed removals' threads ended") { scheduledThreads() <= threadsBefore }

        // Reset so that getLatestDialog can only return a dialog opened after this point.
        ShadowDialog.reset()
        screen.rows()[0].findViewById<Button>(ViewIds.buttonApproveTrip).performClick()
        AppRun.waitUntil("configuration error") { ShadowDialog.getLatestDialog() != null }
        // This alert is a platform AlertDialog, unlike the appcompat dialog used for refusing, so
        // its message is read through its Robolectric shadow.
        assertEquals(app.getString(R.string.approvals_action_configuration_error),
            org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString())
    }

    @Test
    fun loadAndActionFailuresOfferRetry() {
        val screen = approvals()
        AppRun.waitUntil("requests") { screen.rows().size == 5 }
        // With the backend down, an approve fails, and the screen shows a snackbar whose action
        // retries it.
        backend.stop()
        screen.rows()[0].findViewById<Button>(ViewIds.buttonApproveTrip).performClick()
        AppRun.waitUntil("failure snackbar") { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.approvals_approval_action_failed),
            screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        // A new list screen opened while offline shows the retry layout instead of rows.
        val offline = Robolectric.buildActivity(ApprovalActivity::class.java).setup().get()
        val retry = offline.findViewById<View>(ViewIds.retryLayout)
        AppRun.waitUntil("retry layout") { retry.visibility == View.VISIBLE }

        restartBackend()
        // Signs in again against the restarted backend before retrying.
        AppRun.signIn("approver", "approver-pass")
        screen.findViewById<Button>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar's retry does approve A-100: the backend's pending list keeps the other
        // four, in order.
        AppRun.waitUntil("approved on retry") { backend.pendingApprovals("approver").map { it["id"].textValue() } == listOf("A-101", "A-103", "A-104", "A-102") }
        retry.findViewById<Button>(ViewIds.retryBtn).performClick()
        // The offline screen's retry button then loads those four rows.
        AppRun.waitUntil("loaded on retry") { offline.rows().size == 4 }
    }

    private val approval = ApprovalDto("A-1", false, "u", "U", 10.0, CurrencyDto("EUR", "Euro", 2), null, null, null, "Rome", "Italy", 1, null)

    /** A repository whose answers the test gives. */
    private inner class Answers : ApprovalRepository {
        val list = MutableLiveData<Resource<GetApprovalsListDto>>()
        val approve = MutableLiveData<Resource<String>>()
        override fun getApprovals(): LiveData<Resource<GetApprovalsListDto>> = MutableLiveData<Resource<GetApprovalsListDto>>().also { copy ->
            list.observeForever { copy.value = it }
        }
        override fun approveTrip(tripId: String): LiveData<Resource<String>> = approve
        override fun refuseTrip(tripId: String, comment: String): LiveData<Resource<Pair<String, String>>> = MutableLiveData()
    }

    @Test
    fun aRunningActionSurvivesAReloadAndAFailureShowsIdleAgain() {
        val answers = Answers()
        val model = ApprovalViewModel(answers)
        // Forever observers keep the model's LiveData active without a lifecycle owner, so that
        // they compute and hold values.
        model.approvalsLiveData.observeForever {}
        model.approveResult.observeForever {}
        // The single approval is put in place before the first refresh loads it.
        answers.list.value = Resource(Resource.Status.SUCCESS, GetApprovalsListDto(1, listOf(approval)))
        model.refreshApprovals(true)
        // Fails unless the list holds exactly one approval.
        fun status() = model.approvalsLiveData.value!!.data!!.single().status

        model.approve("A-1")
        // A loading answer for A-1 marks the row APPROVAL_IN_PROGRESS, and a reload must keep that
        // status.
        answers.approve.value = Resource(Resource.Status.LOADING, "A-1")
        AppRun.waitUntil("in progress") { status() == ApprovalStatus.APPROVAL_IN_PROGRESS }
        model.refreshApprovals(true)
        assertEquals(ApprovalStatus.APPROVAL_IN_PROGRESS, status())

        // An error answer marks the row APPROVAL_FAILED. After the next reload the row is IDLE
        // again.
        answers.approve.value = Resource(Resource.Status.ERROR, "A-1", "SERVER_ERROR")
        AppRun.waitUntil("failed") { status() == ApprovalStatus.APPROVAL_FAILED }
        model.refreshApprovals(true)
        assertEquals(ApprovalStatus.IDLE, status())
    }
}
