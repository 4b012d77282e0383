// Host for the start command (not a test): runs the app under Robolectric the way Android does, the
// Application and then the manifest's launcher activity, against the backend stand-in, and reports
// the screen it reaches: activity, fragments, visible text, and a PNG, start.png in the build dir.
package host

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.R
import com.zenlerel.location.LocationUpdatesService
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [WebViewShadow::class])
class StartApp {

    companion object {
        private var server: BackendServer? = null
        private lateinit var service: LocationUpdatesService

        // Before the Application exists, so the app's Retrofit clients point at the stand-in.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val external = System.getProperty("start.server")
            // -Dstart.seed=<file> seeds the stand-in with other data than stubs/server/backend-data.json.
            if (external == null) server = BackendServer.start(0, System.getProperty("start.seed", BackendServer.DEFAULT_DATA))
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
        // The device has granted location, notifications and exact alarms; -Dstart.permissions=none
        // starts as a fresh install.
        if (System.getProperty("start.permissions") != "none") {
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            )
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
        }
        // The device is online: its network has validated internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Views animate as the display draws them (run() draws the screen as time passes).
        ShadowView.setUseRealViewAnimations(true)
        // The device has a camera app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" }
        })
        // The app's location service, bound as the system binds it.
        service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val name = ComponentName(app, LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))

        var activity = run(app, launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // -Dstart.actions="locate:32.7767,-96.7970;tap:Log in as vendor;type:Vendor ID=V100;..." acts
        // as the user (tap a text or an icon's description, type into the field with that hint or id
        // name, pull down from a text, back, allow a permission, wait:<seconds>), the GPS or the web
        // page (page:...) does.
        // -Dstart.signedIn=true signs in first on the app's sign-in screen, as vendor V100, crew CREW1.
        val signIn = if (System.getProperty("start.signedIn") != "true") emptyList() else listOf(
            "tap:" + app.getString(R.string.login_as_vendor),
            "type:" + app.getString(R.string.prompt_vendor_id_login) + "=V100",
            "type:" + app.getString(R.string.prompt_crew_id_login) + "=CREW1",
            "tap:" + app.getString(R.string.login)
        )
        // The screen is reported also when an action fails, so the failure shows where it was.
        try {
            for (action in signIn + System.getProperty("start.actions").orEmpty().split(';').filter { it.isNotBlank() }) {
                println("action: $action")
                val verb = action.substringBefore(':')
                val arg = action.substringAfter(':', "")
                val shown = roots(activity.get()).flatMap { all(it) }.filter { it.isShown }
                when (verb) {
                    "tap" -> {
                        // The view that takes the tap: the nearest with a click listener or that
                        // handles clicks itself (a tab), or an item of a list (a popup menu's).
                        val up = generateSequence(showing(shown, arg)) { it.parent as? View }
                        val view = up.first { it.hasOnClickListeners() || it.isClickable || it.parent !is View || it.parent is AdapterView<*> }
                        check(view.isEnabled) { "\"$arg\" is disabled" }
                        val list = view.parent as? AdapterView<*>
                        if (list == null || view.hasOnClickListeners()) view.performClick()
                        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
                    }
                    "pull" -> {
                        // A finger dragging down from the view showing the text.
                        val at = IntArray(2).also { showing(shown, arg).getLocationInWindow(it) }
                        val root = showing(shown, arg).rootView
                        val t = SystemClock.uptimeMillis()
                        val x = at[0] + 10f
                        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, at[1] + 10f, 0))
                        for (i in 1..10) {
                            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, at[1] + 10f + i * 80, 0))
                        }
                        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, at[1] + 810f, 0))
                    }
                    "back" -> @Suppress("DEPRECATION") activity.get().onBackPressed()
                    // The user waits that many seconds.
                    "wait" -> repeat(arg.toInt() * 10) {
                        Thread.sleep(100)
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        alarms(app)
                    }
                    // The user leaves the app (the screen on it finishes and goes away) and taps its icon again.
                    "reopen" -> {
                        activity.get().finish()
                        activity.pause().stop().destroy()
                        activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
                    }
                    // The user allows what the app last asked for in the system's permission dialog.
                    // The answer goes back as the result of that request, which ends it, to the
                    // activity that asked if it is still the one on screen.
                    "allow" -> {
                        val asked = generateSequence { shadowOf(activity.get()).nextStartedActivityForResult }
                            .first { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
                        val names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                        shadowOf(app).grantPermissions(*names)
                        val own = shadowOf(activity.get()).lastRequestedPermission
                        if (own != null && own.requestCode == asked.requestCode && own.requestedPermissions.contentEquals(names)) {
                            shadowOf(activity.get()).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
                        }
                    }
                    // page:formSubmissionMessage({"code":"APP_READY"}): what the page in the web view
                    // (shown or still loading) calls on window.Android (Robolectric's WebView runs
                    // no page script), on the bridge's own thread.
                    "page" -> {
                        val bridge = roots(activity.get()).flatMap { all(it) }.filterIsInstance<WebView>().mapNotNull { shadowOf(it).getJavascriptInterface("Android") }.last()
                        val method = bridge.javaClass.methods.single { it.name == arg.substringBefore('(') }
                        Thread { method.invoke(bridge, arg.substringAfter('(').substringBeforeLast(')')) }.apply { start(); join() }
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
                            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        })
                    // The device loses its network, or gets it back.
                    "offline", "online" -> network(app, verb == "online")
                    // broadcast:android.intent.action.BOOT_COMPLETED: the system sends the app that broadcast.
                    "broadcast" -> app.sendBroadcast(Intent(arg))
                    // gps:off / gps:on: the user turns location off or on (Robolectric then sends the
                    // MODE_CHANGED and PROVIDERS_CHANGED broadcasts).
                    "gps" -> {
                        require(arg == "off" || arg == "on") { "gps:off or gps:on" }
                        val location = shadowOf(app.getSystemService(LocationManager::class.java))
                        location.setLocationEnabled(arg == "on")
                        location.setProviderEnabled(LocationManager.GPS_PROVIDER, arg == "on")
                    }
                    else -> throw IllegalArgumentException("unknown action $action")
                }
                activity = run(app, activity)
            }
        } finally {
            report(activity.get())
        }
    }

    /** The network the device had before it went offline. */
    private var lostNetwork: NetworkInfo? = null

    /**
     * The device loses its network or gets it back: the connectivity state the app's internet checks
     * and WorkManager's network constraint read, and what the system tells their callbacks and receivers.
     */
    private fun network(app: Application, online: Boolean) {
        // Nor does the stand-in answer the device while it is offline.
        server?.reachable(online)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks.toList()
        if (online) {
            lostNetwork?.let { shadowOf(connectivity).setActiveNetworkInfo(it) }
            lostNetwork = null
            val network = connectivity.activeNetwork!!
            val capabilities = connectivity.getNetworkCapabilities(network)!!
            callbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
        } else {
            val network = connectivity.activeNetwork ?: return
            lostNetwork = connectivity.activeNetworkInfo
            shadowOf(connectivity).setActiveNetworkInfo(null)
            callbacks.forEach { it.onLost(network) }
        }
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online))
    }

    /** The last view on screen showing the text, or described by it (an icon), else with that id name. */
    private fun showing(shown: List<View>, text: String): View =
        shown.lastOrNull { it is TextView && it.text.toString() == text || it.contentDescription?.toString() == text }
            ?: shown.lastOrNull { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == text }
            ?: throw NoSuchElementException("no \"$text\" on screen")

    /** Lets the app run until it has been quiet for two seconds, starting the activities it asks for. */
    private fun run(app: Application, start: ActivityController<Activity>): ActivityController<Activity> {
        var activity = start
        var quiet = 0
        val until = System.currentTimeMillis() + 60_000
        while (quiet < 20 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The system hands the app's start requests to its location service.
            generateSequence { shadowOf(app).nextStartedService }
                .filter { it.component?.className == LocationUpdatesService::class.java.name }
                .forEach { service.onStartCommand(it, 0, 1) }
            val next = shadowOf(app).nextStartedActivity
            if (next?.action == MediaStore.ACTION_IMAGE_CAPTURE) {
                camera(activity.get(), next)
            } else if (next != null && next.component?.packageName != app.packageName) {
                // The system's or another app's screen (a permission dialog: see allow).
                println("outside the app: $next")
            } else if (next != null) {
                // The one on screen goes to the background, and away if it finished or the new
                // one clears the task.
                activity.pause().stop()
                if (activity.get().isFinishing || next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                    activity.destroy()
                }
                activity = launch(next)
                quiet = 0
            } else {
                // Time passes for the app as it does for its server and background threads, and
                // the display draws the screen, which runs the views' animations.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                alarms(app)
                for (root in roots(activity.get()).filter { it.width > 0 && it.height > 0 }) {
                    // The frame's time, which ViewRootImpl sets when it draws a frame.
                    ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
                    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
                }
                quiet++
            }
        }
        return activity
    }

    /** The system's alarms: each whose time has come by its type's clock goes off, as AlarmManager delivers it. */
    private fun alarms(app: Application) {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        for (alarm in alarms.scheduledAlarms) {
            val now = if (alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP) System.currentTimeMillis() else SystemClock.elapsedRealtime()
            // Sends its PendingIntent or calls its listener, and takes it off the schedule (a repeating one re-armed).
            if (alarm.triggerAtTime <= now && alarm in alarms.scheduledAlarms) {
                println("alarm: ${alarm.operation?.let { shadowOf(it).savedIntent } ?: alarm.onAlarmListener}")
                alarms.fireAlarm(alarm)
            }
        }
    }

    /** The device's camera app: it takes a picture into the file it is given and returns. */
    private fun camera(activity: Activity, capture: Intent) {
        println("camera: picture taken")
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent())
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("start: ${type.name}")
        // One that finishes as it starts (StartActivity passing on) is not resumed, as on a device.
        return Robolectric.buildActivity(type, intent).create().start().apply { if (!get().isFinishing) postCreate(null).resume().visible().topActivityResumed(true) }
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
        val png = File(System.getProperty("build.dir", "target"), "start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
        server?.let { println("server received: ${it.punches().size} punches, ${it.submissions().size} form submissions, ${it.images().size} images") }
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
