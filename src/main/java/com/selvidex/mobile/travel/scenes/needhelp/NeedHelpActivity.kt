/*
 * Shows the help steps in a vertical RecyclerView under a toolbar, with an options menu whose
 * close item finishes the activity. Other activities open it through the companion start method.
 */
package com.selvidex.mobile.travel.scenes.needhelp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.scenes.needhelp.adapter.NeedHelpAdapter
import kotlinx.android.synthetic.main.activity_need_help.*

class NeedHelpActivity : AppCompatActivity() {
    companion object {
        /**
         * Uses a plain explicit intent with no extras, so the screen always shows the same default
         * steps.
         */
        fun start(callerActivity: Activity) {
            callerActivity.startActivity(Intent(callerActivity, NeedHelpActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_need_help)
        // Setting the toolbar as the support action bar makes the menu inflated in
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar)

        needHelpRecyclerView.adapter = NeedHelpAdapter.createDefaultAdapter()
        needHelpRecyclerView.layoutManager = LinearLayoutManager(needHelpRecyclerView.context)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.need_help_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.actionClose -> finish()
        }
        // Returns true for every item, including items other than actionClose, so no selection is
        // passed on to the superclass.
        return true
    }
}
