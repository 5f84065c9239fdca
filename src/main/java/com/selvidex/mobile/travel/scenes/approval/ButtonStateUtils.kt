/*
 * Enables the button if the comment or the typed text is non-empty.
 */
package com.selvidex.mobile.travel.scenes.approval

import android.widget.Button

fun updateButtonState(button: Button, comment: String?, editable: CharSequence?) {
        button.isEnabled = !comment.isNullOrEmpty() || editable.isNullOrEmpty().not()
}
