/*
 * Shows a blocking screen with a message and a download button. start launches the screen as the
 * root of a new task. onCreate takes the message from the intent, or a default string if none was
 * passed. The button opens the passed url, or the app's store listing when there is no url or it
 * cannot be handled.
 */
package com.selvidex.mobile.travel.scenes.killswitch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.getNonNullString
import com.selvidex.mobile.travel.extensions.openUrl

class KillSwitchActivity : AppCompatActivity() {

    companion object {
        private const val MESSAGE_KEY = "KillSwitchActivity.message_key"
        private const val URL_KEY = "KillSwitchActivity.url_key"

        /**
         * The three flags clear the existing task and start this activity in a new one, so Back
         * cannot return to earlier screens. Either extra may be null.
         */
        fun start(activityContext: Activity, url: String?, message: String?) {
            val intent = Intent(activityContext, KillSwitchActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(MESSAGE_KEY, message)
                putExtra(URL_KEY, url)
            }
            activityContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kill_switch)

        // The default kill-switch text is handed to getNonNullString for when the intent carries
        // no message.
        val msgKill = getString(R.string.kill_switch_message)
        findViewById<TextView>(ViewIds.messageTxt)
                .text = intent.getNonNullString(MESSAGE_KEY, msgKill)

        // This is null when start was given no url, which sends the button to openMarket.
        val url = intent.getStringExtra(URL_KEY)

        findViewById<AppCompatButton>(ViewIds.downloadBtn)
                .setOnClickListener { openDownloadUrl(url) }
    }

    // Falls back to the store page when there is no url or it cannot be opened
    private fun openDownloadUrl(url: String?) {
        if (url != null) {
            try {
                openUrl(url = url)
            } catch (ex: ActivityNotFoundException) {
                openMarket()
            }
        } else {
            openMarket()
        }
    }

    /**
     * Builds the store url from this app's package name and tries the market-scheme form first. If
     * no activity can handle it, it retries with the web store url.
     */
    private fun openMarket() {
        try {
            val urlMarket = getString(R.string.app_store_market_url, packageName)
            openUrl(url = urlMarket)
        } catch (ex: ActivityNotFoundException) {
            val urlMarket = getString(R.string.app_store_http_url, packageName)
            openUrl(url = urlMarket)
        }
    }
}
