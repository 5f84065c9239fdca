/*
 * Builds the real auth and travel Retrofit services from NetworkModule and ServiceModule, pointed
 * at backend, and calls them through AuthRepositoryImpl and TripsRepositoryImpl. The CAS client
 * carries the client-id and kill-switch interceptors. The API client adds the authentication
 * interceptor, which can sign in again through authService, and the reconnect interceptor. All
 * interceptors reach one KillSwitchActivity through delegate to start screens. Tests read each
 * answer by observing the LiveData until it leaves LOADING, and check navigation through the
 * intents that activity started.
 */
package com.selvidex.mobile.travel

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.selvidex.mobile.travel.credential.KeyStoreCredentialStore
import com.selvidex.mobile.travel.di.NetworkModule
import com.selvidex.mobile.travel.di.ServiceModule
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate
import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor
import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor
import com.selvidex.mobile.travel.scenes.killswitch.KillSwitchActivity
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.sso.SSOActivity
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.auth.AuthRepositoryImpl
import com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository
import com.selvidex.mobile.travel.trips.TripsRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's OkHttp clients, interceptors and services as NetworkModule joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()
    private val tokens = SharedPreferencesTokenRepository(context)
    private val credentials = KeyStoreCredentialStore(context)
    private val screen: Activity = Robolectric.buildActivity(KillSwitchActivity::class.java).setup().get()
    /**
     * Every interceptor gets this same activity as the current one, so any screen they open
     * appears among its started activities.
     */
    private val delegate = object : ActiveActivityDelegate {
        override fun getCurrentActivity() = screen
    }
    private val network = NetworkModule()
    private val authService = ServiceModule().provideAuthenticationService(network.provideCasRetrofit(
        network.provideCasClient(ClientIdInterceptor("test-client"), KillSwitchInterceptor(delegate)), backend.baseUrl))
    private val tripService = ServiceModule().provideTravelService(network.provideApiRetrofit(
        network.provideApiClient(AuthenticationInterceptor(delegate, tokens, credentials, authService),
            KillSwitchInterceptor(delegate), ReconnectInterceptor(delegate, tokens, credentials), 10), backend.baseUrl + "travel-mobile/"))

    @After
    fun reset() {
        // Restores the default token lifetime after a test that shortens it, so later tests get
        // tokens that last an hour.
        backend.tokenLifetimeSeconds = 3600
    }

    /**
     * Returns the latest value once one has arrived and its state is not LOADING; a null value
     * keeps the wait going.
     */
    private fun <T> result(data: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        data.observeForever { last = it }
        AppRun.waitUntil("an answer") { last?.state != Resource.Status.LOADING && last != null }
        return last!!
    }

    /**
     * Signs in with the password through AuthRepositoryImpl, leaving the tokens and credentials
     * the interceptors read.
     */
    private fun signIn() = assertEquals(Resource.Status.SUCCESS,
        result(AuthRepositoryImpl(authService, tokens, credentials).login("traveller", "traveller-pass")).state)

    @Test
    fun callsCarryTheStoredToken() {
        signIn()
        // The trips this account gets, in the order the API returns them.
        assertEquals(listOf("Lisbon", "Berlin"), result(TripsRepositoryImpl(tripService).getTrips()).data!!.trips.map { it.name })
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeTheCall() {
        // A one-second lifetime, so each 1100 ms sleep below is enough to expire the token.
        backend.tokenLifetimeSeconds = 1
        signIn()
        val expired = tokens.getTokens()!!
        Thread.sleep(1100)
        assertEquals(Resource.Status.SUCCESS, result(TripsRepositoryImpl(tripService).getTrips()).state)
        // A different id token is now stored, so the expired one was renewed before the trips call
        // went out.
        assertNotEquals(expired.idToken, tokens.getTokens()!!.idToken)

        // refresh token gone: the stored password gets a new token
        Thread.sleep(1100)
        backend.revokeSessions()
        assertEquals(Resource.Status.SUCCESS, result(TripsRepositoryImpl(tripService).getTrips()).state)

        // neither works: signed out and sent to login, the call is not made
        Thread.sleep(1100)
        backend.revokeSessions()
        // With the stored password also cleared, no way to renew remains.
        credentials.reset()
        assertEquals(Resource.Status.ERROR, result(TripsRepositoryImpl(tripService).getTrips()).state)
        assertNull(tokens.getTokens())
        // nextStartedActivity also removes the intent from Robolectric's queue of started
        // activities.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRejectedSessionReconnectsTheWayTheUserSignedIn() {
        signIn()
        // The session is revoked while the token is still valid, so the call itself is rejected.
        backend.revokeSessions()
        assertEquals(Resource.Status.ERROR, result(TripsRepositoryImpl(tripService).getTrips()).state)
        // peek leaves the intent queued; the next line takes it off.
        AppRun.waitUntil("login") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Reconnecting after a password sign-in leaves no stored credential.
        assertNull(credentials.getCredential())

        signIn()
        // With an email stored, the rejected session leads to SSOActivity with the reconnection
        // extra set instead of to login.
        credentials.saveEmail("sso.user@company.example")
        backend.revokeSessions()
        // The answer is not checked here; only the screen started matters.
        result(TripsRepositoryImpl(tripService).getTrips())
        AppRun.waitUntil("SSO") { shadowOf(screen).peekNextStartedActivity() != null }
        val sso = shadowOf(screen).nextStartedActivity
        assertEquals(SSOActivity::class.java.name, sso.component!!.className)
        assertEquals(true, sso.getBooleanExtra("SSOActivity.EXTRA_ATTEMPTING_RECONNECTION", false))
    }

    @Test
    fun aBlockedVersionOpensTheKillSwitchScreen() {
        // The block would reach every later request, so the backend is stopped and started again
        // in finally, even if the login throws.
        backend.blockAppVersion("This version is retired", "https://store.example/travel")
        try {
            result(AuthRepositoryImpl(authService, tokens, credentials).login("traveller", "traveller-pass"))
        } finally {
            backend.stop()
            start()
        }
        AppRun.waitUntil("kill switch") { shadowOf(screen).peekNextStartedActivity() != null }
        // Builds KillSwitchActivity from the intent that was started, so the message it carries
        // can be read on screen.
        val killSwitch = Robolectric.buildActivity(KillSwitchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("This version is retired", killSwitch.findViewById<TextView>(ViewIds.messageTxt).text.toString())
    }
}
