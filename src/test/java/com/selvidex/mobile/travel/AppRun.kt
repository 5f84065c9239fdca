/*
 * Sets up app-level tests. AppTest starts the backend once per test class through Host.start and
 * stops it afterwards, and it starts the manifest's content providers before each test. AppRun
 * drives screens the way a user would: signIn goes through the login activity, and waitUntil spins
 * the main looper until a condition holds. follow builds the activity that another one started,
 * and rows lays a list out so its rows can be read. signIn needs a running backend.
 */
package com.selvidex.mobile.travel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.start.Host

/**
 * A test of the app as a run starts it: before Android creates the app, the backend stand-in, the
 * setting that points the app at it and the key store stand-in are in place; then the content
 * providers of the manifest start, as at a process start.
 */
abstract class AppTest {

    companion object {
        /**
         * Shared by all tests of a class and replaced by restartBackend, so read it each time
         * instead of keeping a copy.
         */
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun start() {
            backend = Host.start()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()

        /** A backend at the same address, with the seeded state, as after a restart. */
        fun restartBackend() {
            // A base URL ending in ':8080/' gives '8080/' after the last colon, and 8080 once the
            // slash is trimmed.
            val port = backend.baseUrl.substringAfterLast(':').trimEnd('/').toInt()
            // Stopped first so that the port is free for the new server.
            backend.stop()
            backend = BackendStandIn(port)
        }
    }

    @Before
    fun startProviders() = Host.startProviders(RuntimeEnvironment.getApplication())
}

object AppRun {

    /** Signs [username] in through the login screen, as a signed-out user who has seen the onboarding. */
    fun signIn(username: String, password: String) {
        com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository(RuntimeEnvironment.getApplication()).clear()
        com.selvidex.mobile.travel.onboarding.SharedPrefsOnBoardingStore(RuntimeEnvironment.getApplication()).isOnBoardingShowed = true
        val login = Robolectric.buildActivity(com.selvidex.mobile.travel.scenes.login.LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(ViewIds.loginUsernameEditText).setText(username)
        login.findViewById<android.widget.EditText>(ViewIds.loginPasswordEditText).setText(password)
        login.findViewById<android.widget.Button>(ViewIds.loginConnectButton).performClick()
        // The sign-in answer comes back on another thread, so the test waits until the login
        // activity is finishing.
        waitUntil("$username signed in") { login.isFinishing }
        shadowOf(login).nextStartedActivity
    }

    /** Lets the main looper run until [done] holds (network answers arrive on other threads). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // Idles before the first check so that work already posted runs. It sleeps 10 ms
            // between rounds so background threads can post their results. The assertion fails
            // only once 15 seconds have passed with done still false.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /** The activity that [from] started, created and resumed as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        assertTrue("started ${intent.component?.className}", intent.component?.className == type.name)
        // setup() runs create, start, post-create, resume and visible, and the new activity
        // receives the started intent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The rows of [list], all laid out. */
    fun rows(list: RecyclerView): List<View> {
        // A fixed 480 by 6000 pixel box makes the RecyclerView attach every row that fits. Rows
        // beyond that height are not laid out and are missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

}
