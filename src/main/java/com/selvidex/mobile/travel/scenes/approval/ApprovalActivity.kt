/*
 * Hosts the approvals screen: it inflates the layout, sets up the toolbar with the approvals
 * title, and puts ApprovalFragment into the content container on first creation.
 */
package com.selvidex.mobile.travel.scenes.approval

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.ui2.BaseDrawerActivity
import com.selvidex.mobile.travel.ui2.setToolBar

class ApprovalActivity : BaseDrawerActivity() {

    lateinit var viewModel: ApprovalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval)

        val toolBar: Toolbar = findViewById(ViewIds.toolbar)
        setToolBar(toolBar, R.string.approvals, true)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, ApprovalFragment.newInstance())
                .commit()
        }
    }
}
