// Host for the start command (not a test): runs the app under Robolectric the way Android does, the
// Application and then the manifest's launcher activity, against the backend stand-in, and reports
// the screen it reaches: activity, fragments, visible text, and a PNG in target/start.png.
package host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenlerel.PresenceApp
import com.zenlerel.data.model.SimpleUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        private var server: BackendServer? = null

        // Before the Application exists, so the app's Retrofit clients point at the stand-in. The
        // VM name is Android's, so Retrofit answers on the main thread as it does on a device.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("java.vm.name", "Dalvik")
            val external = System.getProperty("start.server")
            if (external == null) server = BackendServer.start(0)
            System.setProperty("presence.server", external ?: server!!.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The device has granted location; -Dstart.permissions=none starts as a fresh install.
        if (System.getProperty("start.permissions") != "none") {
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
        if (System.getProperty("start.signedIn") == "true") signIn(app as PresenceApp)

        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var quiet = 0
        val until = System.currentTimeMillis() + 60_000
        while (quiet < 20 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // The one on screen goes to the background, and away if it finished or the new
                // one clears the task.
                activity.pause().stop()
                if (activity.get().isFinishing || next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                    activity.destroy()
                }
                activity = launch(next)
                quiet = 0
            } else {
                Thread.sleep(100)
                quiet++
            }
        }
        report(activity.get())
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("start: ${type.name}")
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** A session stored before this start: the stand-in's token and the user it belongs to. */
    private fun signIn(app: PresenceApp) {
        val user = SimpleUser().apply {
            vendorId = "V100"
            crewId = "CREW1"
            userType = SimpleUser.VENDOR_USER_TYPE
        }
        val body = JsonObject().apply {
            addProperty("vendorId", user.vendorId)
            addProperty("crewId", user.crewId)
        }
        val http = URL(System.getProperty("presence.server") + "/auth/jwt/login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = http.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
        app.appPreferences!!.jwtToken = answer.get("token").asString
        app.appPreferences!!.simpleUser = user
    }

    private fun report(activity: Activity) {
        println("activity: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments, "  ")
        }
        val global = WindowManagerGlobal.getInstance()
        val screen = activity.window.decorView
        // The activity's window, then the dialogs it shows.
        val roots = listOf(screen) + global.viewRootNames.map { global.getRootView(it) }
            .filter { it !== screen && it.isShown && owner(it.context) === activity }
        println("text:")
        roots.forEach { texts(it) }

        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val at = IntArray(2)
            root.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
    }

    /** The activity a window's context belongs to. */
    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun fragments(list: List<Fragment>, indent: String) {
        for (fragment in list.filter { it.isAdded }) {
            val shown = if (fragment is DialogFragment) fragment.dialog?.isShowing == true else fragment.isVisible
            println("${indent}fragment: ${fragment.javaClass.name}" + if (shown) "" else " (hidden)")
            fragments(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().trim()
            val hint = view.hint?.toString().orEmpty().trim()
            when {
                text.isNotEmpty() -> println("  $text")
                hint.isNotEmpty() -> println("  [$hint]")
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) texts(view.getChildAt(i))
        }
    }
}
