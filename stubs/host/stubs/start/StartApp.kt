// The start command's host (README: "Start"): Android cannot run here, so Robolectric plays the
// device. It starts the backend stand-in, puts the run's stand-ins in place, points the app at the
// backend through its setting, lets Android create the application from the manifest, opens the
// launcher activity, prints the texts on screen and saves a screenshot.
package stubs.start

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import stubs.browser.BrowserStandIn
import stubs.keystore.AndroidKeyStoreStandIn

/** What a run puts in place around the app. */
object Host {

    /** Before Android creates the application: the key store stand-in, the backend stand-in and the setting that points the app at it. */
    fun start(): BackendStandIn {
        AndroidKeyStoreStandIn.install()
        return BackendStandIn().also { System.setProperty("travel.backend.url", it.baseUrl) }
    }

    /** The texts on screen in [view]; an empty field shows its hint in brackets. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The manifest's content providers, which start with the process. */
    fun startProviders(app: Application) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        lateinit var backend: BackendStandIn

        /** Runs before Android creates the application. */
        @BeforeClass @JvmStatic
        fun putStandInsInPlace() {
            backend = Host.start()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        BrowserStandIn.install(app, backend)
        // On a device the manifest's providers are created before the application's onCreate; here
        // they start only after the application already exists.
        Host.startProviders(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launcher)).setup().get()
        // Robolectric's main looper runs posted work only when told to idle, unlike a device's, so
        // without this the work the activity posted at start would not have run before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Application: ${app.javaClass.name}, backend at ${backend.baseUrl}")
        println("Screen: ${activity.javaClass.simpleName}")
        Host.texts(root).forEach { println("  | $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        backend.stop()
    }

}
