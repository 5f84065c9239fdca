/*
 * Binds one approval request to a list row and turns the row's approve and reject buttons into
 * callbacks. bind copies the DTO's fields into the row's text views. The approve button calls its
 * callback with the DTO straight away. The reject button opens a dialog that collects a reason
 * from a radio list and an optional comment, then passes a combined message to the reject
 * callback. The dialog's listeners share local variables captured by the click lambda. The item's
 * status then decides which buttons and success views are visible, and morphToSucceed handles the
 * cases that restore buttons.
 */
package com.selvidex.mobile.travel.scenes.approval.list

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.ui.formatPrice
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.extensions.toDateShortFormat
import com.selvidex.mobile.travel.extensions.toDateTimeShortFormat
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.extensions.joinNonEmpty
import com.selvidex.mobile.travel.extensions.gone
import com.selvidex.mobile.travel.extensions.invisible
import com.selvidex.mobile.travel.extensions.setStartDrawable
import com.selvidex.mobile.travel.extensions.setTextColorRes
import com.selvidex.mobile.travel.extensions.setTextWithArgs
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.extensions.show
import com.selvidex.mobile.travel.scenes.approval.ApprovalStatus
import com.selvidex.mobile.travel.scenes.approval.UpdatableStatusItem
import com.selvidex.mobile.travel.scenes.approval.updateButtonState
import com.selvidex.travel.remote.approval.model.ApprovalDto

/**
 * View holder for one approval row. It keeps the two callbacks supplied by whoever builds the
 * list, so every bound item reports clicks through the same functions.
 */
class ApprovalViewHolder(
    itemView: View,
    private val onApproveButtonClick: (approvalTrip: ApprovalDto) -> Unit,
    private val onRejectButtonClick: (approvalTrip: ApprovalDto, reason: String) -> Unit
) : BaseViewHolder<UpdatableStatusItem<ApprovalStatus, ApprovalDto>>(itemView) {

    companion object {
        /**
         * Inflates item_approval without attaching it to the parent, leaving attachment to the
         * RecyclerView, and wraps the result with the given callbacks.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            onApproveButtonClick: (approvalTrip: ApprovalDto) -> Unit,
            onRejectButtonClick: (approvalTrip: ApprovalDto, reason: String) -> Unit
        ): ApprovalViewHolder {
            val layout = context.inflate(R.layout.item_approval, parent, false)
            return ApprovalViewHolder(layout, onApproveButtonClick, onRejectButtonClick)
        }
    }

    /**
     * Rebuilds the whole row from the item. Holders are reused, so every view that one branch
     * changes is also set in the other branch. Without that, values from a previously bound item
     * would remain visible.
     */
    override fun bind(item: UpdatableStatusItem<ApprovalStatus, ApprovalDto>) {
        val dto = item.value
        itemView.findViewById<TextView>(ViewIds.approvalName).text = dto.userName
        itemView.findViewById<TextView>(ViewIds.travelPrice).text =
            formatPrice(dto.price, dto.currency.defaultFractionDigits, dto.currency.code)

        if (dto.urgent) {
            itemView.findViewById<TextView>(ViewIds.urgentTitle).show()
            itemView.findViewById<TextView>(ViewIds.urgentTitle).setTextWithArgs(
                R.string.approvals_deadline,
                dto.deadline?.toDateTimeShortFormat()
            )
        } else {
            // Hides the deadline line and clears its text, so a reused row cannot show another
            // item's deadline.
            itemView.findViewById<TextView>(ViewIds.urgentTitle).gone()
            itemView.findViewById<TextView>(ViewIds.urgentTitle).text = null
        }

        if (dto.inPolicy) {
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setText(R.string.trips_details_in_policy)
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setTextColorRes(R.color.tripInPolicy)
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setStartDrawable(R.drawable.ic_approval_inpolicy_24dp)
        } else {
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setText(R.string.trips_details_out_policy)
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setTextColorRes(R.color.tripOutPolicy)
            itemView.findViewById<TextView>(ViewIds.tripInPolicy).setStartDrawable(R.drawable.ic_approval_outpolicy_24dp)
        }

        itemView.findViewById<TextView>(ViewIds.tripLocation).text = dto.city.joinNonEmpty(dto.country, separator = ", ")
        itemView.findViewById<TextView>(ViewIds.tripDate).setTextWithArgs(
            R.string.approvals_trip_start_date_to_end_date,
            dto.tripDateStart?.toDateShortFormat(),
            dto.tripDateEnd?.toDateShortFormat()
        )
        itemView.findViewById<TextView>(ViewIds.tripRequestId).setTextWithArgs(R.string.approvals_request_id, dto.id)
        // numberOfPassengers is passed twice: first to pick the plural form, then as the format
        // argument. For example, 1 selects the singular text with "1" filled in.
        itemView.findViewById<TextView>(ViewIds.tripPassengers).text =
            itemView.resources.getQuantityString(
                R.plurals.approvals_total_passengers,
                dto.numberOfPassengers,
                dto.numberOfPassengers
            )
        // A null passenger list leaves the text null, so the view shows nothing. Otherwise the
        // names are joined with the default ", " separator.
        itemView.findViewById<TextView>(ViewIds.tripPassengerNames).text =
            dto.passengers?.asSequence()?.map { it.name }?.joinToString()

        itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).setOnClickListener {
            onApproveButtonClick(dto)
        }

        itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).setOnClickListener {
            // The same limit feeds both the hint text and the LengthFilter below, so the number
            // shown to the user matches what the field accepts.
            val commentMaxLength = 550
            val commentHint =
                itemView.context.getString(R.string.approvals_rejection_comment_hint, commentMaxLength)
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    itemView.context,
                    R.style.AppTheme_Dialog_Reject
                )
            )
            val inflater = LayoutInflater.from(itemView.context)
            val dialogLayout = inflater.inflate(R.layout.dialog_approval_reject, null)
            // These locals live for one dialog only. The radio, checked-change and text listeners
            // all read and write them, and the positive button reads them when the user submits.
            var selectedIndex: Int? = null
            // Assigned only after the dialog is shown. The listeners that use it run on user
            // input, which happens after this handler has returned.
            lateinit var submitBtn: Button
            var selectedReason: String? = null
            var selectedCommentText: CharSequence? = null
            val reasons = itemView.context.resources.getStringArray(R.array.approvals_rejection_reason)
            // Builds one radio button per reason string. The generated id lets the RadioGroup
            // track which button is checked, and the tag stores the index back into reasons.
            reasons.forEachIndexed { index, reason ->
                val itemView: RadioButton = inflater.inflate(
                    R.layout.dialog_approval_reject_item,
                    dialogLayout.findViewById(ViewIds.choicesLayout),
                    false
                ) as RadioButton
                itemView.text = reason
                itemView.id = ViewCompat.generateViewId()
                itemView.tag = index
                dialogLayout.findViewById<RadioGroup>(ViewIds.choicesLayout).addView(itemView)
                // tapping the already checked reason again unchecks it
                itemView.setOnClickListener { v: View ->
                    val newSelection = v.tag as? Int
                    // The click fires after the button is already checked, so selectedIndex is
                    // compared with this button's tag. If it matches, the group is cleared, which
                    // makes the checked-change listener run with no valid id and set
                    // selectedReason to null.
                    val prevSelection: Int? = selectedIndex
                    if (newSelection == prevSelection) {
                        dialogLayout.findViewById<RadioGroup>(ViewIds.choicesLayout).clearCheck()
                        selectedIndex = null
                    } else {
                        selectedIndex = newSelection
                    }
                }
            }
            // Maps the checked button back to its reason string through its tag. For example,
            // tapping the third reason gives tag 2, so the reason is reasons[2]. When the group is
            // cleared, the lookup yields no view and selectedReason becomes null.
            dialogLayout.findViewById<RadioGroup>(ViewIds.choicesLayout).setOnCheckedChangeListener { radioGroup, checkedId ->
                val tag: Any? = radioGroup.findViewById<View?>(checkedId)?.tag
                selectedReason = (tag as? Int)?.let { i: Int -> reasons[i] }
                // Each change of reason passes the submit button, the current reason and the
                // current comment to updateButtonState.
                updateButtonState(submitBtn, selectedReason, selectedCommentText)
            }
            dialogLayout.findViewById<TextInputEditText>(ViewIds.commentEditText).apply {
                hint = commentHint
                // Caps the comment at commentMaxLength characters as the user types.
                filters = arrayOf(InputFilter.LengthFilter(commentMaxLength))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {}
                    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    // Stores the latest comment text and re-evaluates the submit button using the
                    // current reason.
                    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        selectedCommentText = charSequence
                        updateButtonState(submitBtn, selectedReason, selectedCommentText)
                    }
                })
            }
            val dialog: AlertDialog = builder
                .setTitle(R.string.approvals_rejection_title)
                .setMessage(R.string.approvals_rejection_message)
                .setView(dialogLayout)
                .setPositiveButton(
                    R.string.submit,
                    DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                        val reasonMsg = selectedReason.joinNonEmpty(
                            selectedCommentText?.toString(),
                            separator = " : "
                        ) ?: error("should not happen")
                        onRejectButtonClick(
                            item.value,
                            reasonMsg
                        )
                    })
                .setNegativeButton(R.string.cancel, null).show()
            // Touches outside the dialog do not dismiss it, so only Cancel or Submit closes it.
            dialog.setCanceledOnTouchOutside(false)
            submitBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Submit starts disabled and changes only through updateButtonState calls from the
            // reason and comment listeners.
            submitBtn.isEnabled = false
        }

        // Hides both buttons and both success views first, so each status branch below only has to
        // show what it needs.
        itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).invisible()
        itemView.findViewById<View>(ViewIds.buttonApproveTripSucceed).invisible()
        itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).invisible()
        itemView.findViewById<ImageView>(ViewIds.buttonRejectTripSucceed).invisible()

        when (item.status) {
            ApprovalStatus.IDLE -> {
                morphToSucceed(itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip))
                morphToSucceed(itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip))
            }
            ApprovalStatus.APPROVAL_IN_PROGRESS ->{
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).visible()
                // Posting delays the call until the button has been laid out, after the visible()
                // call above.
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).post {
                    itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).i()
                }
            }
            ApprovalStatus.APPROVAL_SUCCEED -> {
                itemView.findViewById<View>(ViewIds.buttonApproveTripSucceed).visible()
            }
            ApprovalStatus.APPROVAL_FAILED -> {
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).visible()
                morphToSucceed(itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip))
            }
            ApprovalStatus.REJECTION_IN_PROGRESS -> {
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).visible()
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).post {
                    itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).i()
                }
            }
            ApprovalStatus.REJECTION_SUCCEED -> {
                itemView.findViewById<ImageView>(ViewIds.buttonRejectTripSucceed).visible()
            }
            ApprovalStatus.REJECTION_FAILED -> {
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).visible()
                itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).visible()
                // Shows both buttons again and passes the reject button to morphToSucceed.
                morphToSucceed(itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip))
            }
        }
    }

    /**
     * Makes both action buttons visible and hides the approval success view. It then posts work to
     * the given button to set its corner radius from button_corner_radius and call a(). Any
     * exception from a() is printed and does not stop the bind.
     */
    private fun morphToSucceed(button: CircularProgressButton) {
        itemView.findViewById<CircularProgressButton>(ViewIds.buttonApproveTrip).visible()
        itemView.findViewById<CircularProgressButton>(ViewIds.buttonRejectTrip).visible()
        itemView.findViewById<View>(ViewIds.buttonApproveTripSucceed).gone()
        button.post {
            button.setInitialCorner(itemView.resources.getDimension(R.dimen.button_corner_radius))
            try {
                button.a()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
