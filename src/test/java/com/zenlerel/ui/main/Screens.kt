package com.zenlerel.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.ui.login.LoginActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the screens in tests as a user does: taps on text, typing, waiting for background work. */
object Screens {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets animations run to their end, drawing the screen as they go. */
    fun settle() {
        val global = WindowManagerGlobal.getInstance()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            global.viewRootNames.map { global.getRootView(it) }.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        }
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    fun views(view: View): List<View> = listOf(view) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Every view on screen, dialogs included. */
    fun shown(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.flatMap { views(it) }.filter { it.isShown }
    }

    fun texts(): List<String> = shown().filterIsInstance<TextView>().map { it.text.toString() }

    fun waitForText(text: String) = waitFor("\"$text\" on screen") { text in texts() }

    /** Taps the view showing the text, or the nearest parent that takes taps. */
    fun tap(text: String) {
        idle()
        var view: View = shown().lastOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun editTexts(root: View) = views(root).filterIsInstance<EditText>()

    fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor("an activity start") {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The device's position, as its location providers report it. */
    fun locate(latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    /**
     * Waits for the clock screen's own store load to show the store, then dates that load an hour
     * back, so a sync asked for next is not refused by the app's 10-second throttle.
     */
    fun storesLoadedAnHourAgo(store: String) {
        waitForText(store)
        (app as PresenceApp).appPreferences!!.timestampStores = System.currentTimeMillis() - 3_600_000
    }

    /**
     * Creates and resumes the activity the intent names, as the system does on a device where
     * location was granted, binding its service first.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val name = ComponentName(app, LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Signs in through the sign-in screens and opens the main screen that follows. */
    fun signIn(employee: Boolean, beforeMain: () -> Unit = {}): MainActivity {
        launch<LoginActivity>(LoginActivity.newIntent(app))
        if (employee) {
            tap(app.getString(R.string.login_as_employee))
            fill("1001", "1234")
        } else {
            tap(app.getString(R.string.login_as_vendor))
            fill("V100", "CREW1")
        }
        tap(app.getString(R.string.login))
        val next = nextStarted()
        beforeMain()
        return launch(next)
    }

    private fun fill(vararg values: String) {
        val fields = shown().filterIsInstance<EditText>()
        values.forEachIndexed { i, value -> fields[i].setText(value) }
        idle()
    }
}
