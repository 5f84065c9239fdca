package com.selvidex.mobile.travel.scenes.login

import android.view.View

/**
 * This file allow us to use lambdas with callbacks.
 */
internal class ClickListenerAdapter(
        private val action: (View) -> Unit
) : View.OnClickListener {
    /**
     * Passes each click, with its view, straight to the lambda.
     */
    override fun onClick(view: View) {
        action.invoke(view)
    }
}
