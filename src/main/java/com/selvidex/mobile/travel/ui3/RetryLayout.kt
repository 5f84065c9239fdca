/*
 * A ConstraintLayout that inflates layout_retry into itself when built, so callers can attach a
 * click listener to its retry button.
 */
package com.selvidex.mobile.travel.ui3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds

class RetryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.layout_retry, this)
    }

    fun setRetryClickListener(retryClickListener : View.OnClickListener?){
        // The button is looked up on each call; passing null clears any earlier listener.
        findViewById<Button>(ViewIds.retryBtn).setOnClickListener(retryClickListener)
    }

}
