// Stand-in for the browser behind the app's custom tab, which cannot run here. It accepts the
// custom-tabs binding the app asks for and, when the app opens the company sign-in page, plays that
// page: it asks the backend stand-in for an authorization code for the page's e-mail and answers
// with the redirect the page would end on (redirectUri?code=… or errorRedirectUri?error_type=…).
// The run installs it; the app's own code never does.
package stubs.browser

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

object BrowserStandIn {

    const val PACKAGE = "com.android.chrome"
    private lateinit var backend: BackendStandIn

    /** The browser's custom-tabs service: it accepts the connection and keeps no session. */
    class Service : CustomTabsService() {
        override fun warmup(flags: Long) = true
        override fun newSession(sessionToken: CustomTabsSessionToken) = true
        override fun mayLaunchUrl(sessionToken: CustomTabsSessionToken, url: Uri, extras: Bundle?, otherLikelyBundles: List<Bundle>?) = false
        override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
        override fun updateVisuals(sessionToken: CustomTabsSessionToken, bundle: Bundle?) = false
        override fun requestPostMessageChannel(sessionToken: CustomTabsSessionToken, postMessageOrigin: Uri) = false
        override fun postMessage(sessionToken: CustomTabsSessionToken, message: String, extras: Bundle?) = RESULT_FAILURE_DISALLOWED
        override fun validateRelationship(sessionToken: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
        override fun receiveFile(sessionToken: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
    }

    fun install(app: Application, backend: BackendStandIn) {
        this.backend = backend
        val intent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(PACKAGE)
        val service = Robolectric.buildService(Service::class.java).create().get()
        // The service's binder goes straight to the app's bind call in the same process, where a
        // device would bind to the browser's own process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(PACKAGE, Service::class.java.name), service.onBind(intent))
    }

    /** Opens the page that [activity] launched last and returns the redirect the sign-in page ends on. */
    fun signIn(activity: Activity): Intent {
        val page = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data
            ?: error("no page was opened")
        val email = page.getQueryParameter("email") ?: ""
        val connection = URL(backend.baseUrl + "cas/sso/tenant?email=" + Uri.encode(email)).openConnection() as HttpURLConnection
        val ok = connection.responseCode == HttpURLConnection.HTTP_OK
        val answer = ObjectMapper().readTree(if (ok) connection.inputStream else connection.errorStream)
        val redirect = if (ok) "${page.getQueryParameter("redirectUri")}?code=${Uri.encode(answer["code"].textValue())}"
            else "${page.getQueryParameter("errorRedirectUri")}?error_type=${Uri.encode(answer["errorType"].textValue())}"
        // The redirect is only returned, not started: a real browser would launch it itself, so
        // whoever calls this has to deliver it to the app.
        return Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
    }
}
