// Host for the start command (not a test): runs the app under Robolectric the way Android does, the
// Application and then the manifest's launcher activity, against the backend stand-in, and reports
// the screen it reaches: activity, fragments, visible text, and a PNG in target/start.png.
package host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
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
import com.zenlerel.location.LocationUpdatesService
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
        // The app's location service, bound as the system binds it.
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val name = ComponentName(app, LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))

        var activity = run(app, launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // -Dstart.actions="locate:32.7767,-96.7970;tap:Log in as vendor;type:Vendor ID=V100;..." acts
        // as the user (tap a text, type into the field with that hint or id name) or the GPS does.
        for (action in System.getProperty("start.actions").orEmpty().split(';').filter { it.isNotBlank() }) {
            println("action: $action")
            val (verb, arg) = action.split(':', limit = 2)
            val shown = roots(activity.get()).flatMap { all(it) }.filter { it.isShown }
            when (verb) {
                "tap" -> {
                    var view = shown.last { it is TextView && it.text.toString() == arg }
                    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
                    view.performClick()
                }
                "type" -> {
                    val (field, text) = arg.split('=', limit = 2)
                    val id = app.resources.getIdentifier(field, "id", app.packageName)
                    (shown.last { it is EditText && (it.hint?.toString() == field || it.id == id) } as EditText).setText(text)
                }
                "locate" -> shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                    Location(LocationManager.GPS_PROVIDER).apply {
                        latitude = arg.substringBefore(',').toDouble()
                        longitude = arg.substringAfter(',').toDouble()
                        accuracy = 5f
                        time = System.currentTimeMillis()
                    })
                else -> throw IllegalArgumentException("unknown action $action")
            }
            activity = run(app, activity)
        }
        report(activity.get())
    }

    /** Lets the app run until it has been quiet for two seconds, starting the activities it asks for. */
    private fun run(app: Application, start: ActivityController<Activity>): ActivityController<Activity> {
        var activity = start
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
        return activity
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
        val screen = activity.window.decorView
        val roots = roots(activity)
        println("text:")
        roots.forEach { texts(it) }

        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            // A dialog's window sits where its gravity puts it, over a dimmed screen.
            val params = root.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, screen.width, screen.height), at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
    }

    /** The activity's window, then the dialogs it shows. */
    private fun roots(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val screen = activity.window.decorView
        return listOf(screen) + global.viewRootNames.map { global.getRootView(it) }
            .filter { it !== screen && it.isShown && owner(it.context) === activity }
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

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
