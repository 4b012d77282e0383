/*
 * Collects stateless helpers that read build flags, package metadata, device identifiers and
 * process state, and that drive system services for the keyboard, clipboard, receivers and
 * vibration. Each call queries BuildConfig or a system service at call time, so nothing is cached.
 * The only mutable state is the debug name flag, which both getAppName and setClipboard read.
 */
package com.zenlerel.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import com.zenlerel.BuildConfig

object AppUtils {

    private const val RELEASE_APP_NAME = "Presence"
    private const val STAGING_APP_NAME = "Presence Staging"
    /**
     * Matched by exact class name against running services, so this string must change if that
     * service class is moved or renamed.
     */
    private const val LOCATION_UPDATES_SERVICE = "com.zenlerel.location.LocationUpdatesService"
    private const val VIBRATION_MS = 200L

    /**
     * Sent in the "app" and "os" request headers.
     */
    const val app = "presence"
    const val os = "android"

    /**
     * Debug option: show the release app name in a non-release build.
     */
    @JvmStatic
    var useReleaseAppName = false

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun isRelease(): Boolean = !BuildConfig.DEBUG

    /**
     * Host suffix of the web portals: none in release, "-staging" otherwise.
     */
    @JvmStatic
    fun getUrlEnv(): String = if (isRelease()) "" else "-staging"

    /**
     * Release builds always get the release name; the debug flag only matters in non-release
     * builds.
     */
    @JvmStatic
    fun getAppName(): String =
        if (isRelease() || useReleaseAppName) RELEASE_APP_NAME else STAGING_APP_NAME

    @JvmStatic
    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * The long version code is narrowed to Int, keeping only its low 32 bits; an unknown package
     * yields 0.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * Falls back to an empty string when the secure setting returns null.
     */
    @JvmStatic
    fun getUniqueId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Null when the telephony service is absent or is not a TelephonyManager.
     */
    @JvmStatic
    fun getCarrier(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

    @JvmStatic
    fun getDisplaySize(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        // Pixel size from the current resources, so width and height swap with orientation.
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * True while one of the app's processes is in the foreground.
     */
    @JvmStatic
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as background. Only a process named exactly like the package
        // matches, so secondary processes with a suffixed name never count.
        return activityManager.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == context.packageName
        } ?: false
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isLocationUpdateServiceRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE removes the cap on how many services are listed; since Android 8 this call
        // reports only the caller's own services, which covers this app's service.
        return activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == LOCATION_UPDATES_SERVICE }
    }

    @JvmStatic
    fun registerExportedReceiver(context: Context, filter: IntentFilter, receiver: BroadcastReceiver) {
        // Exported, so broadcasts from other apps can reach the receiver.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // With no activity or no focused view there is no window token, so it returns without
        // doing anything.
        val view = activity?.currentFocus ?: return
        hideKeyboardFrom(activity, view)
    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app name becomes the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(getAppName(), text))
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun vibrate(fragment: Fragment) {
        // A detached fragment has no context, so it returns without vibrating.
        val vibrator = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // VibrationEffect exists from API 26; older devices use the deprecated duration-only
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(VIBRATION_MS)
        }
    }
}
