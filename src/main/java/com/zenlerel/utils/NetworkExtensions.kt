/*
 * Answers connectivity questions such as any connection, Wi-Fi, WebView presence and mock
 * locations, and offers small helpers for the no-network case. Every check reads system state at
 * call time and keeps nothing.
 */
package com.zenlerel.utils

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage

/**
 * True when a network is active and connected; says nothing about reaching the internet.
 */
@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // A missing service and a missing active network both end the null-safe chain and give false.
    return cm?.activeNetworkInfo?.isConnected == true
}

/**
 * True when the active network goes over Wi-Fi.
 */
@Suppress("DEPRECATION")
fun isConnectedToWifi(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // getActiveNetwork only exists from API 23, so older devices compare the legacy network type
    // instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
    // When no capabilities come back, as when no network is active, the device counts as not on
    // Wi-Fi.
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/**
 * Without its own JVM name, this extension would compile to the same static signature,
 * isConnectedToWifi(Context), as the function above.
 */
@JvmName("isConnectedToWifiExt")
fun Context.isConnectedToWifi(): Boolean = isConnectedToWifi(this)

fun Context.isApplicationOnForeground(): Boolean = AppUtils.isAppOnForeground(this)

/**
 * False while the system WebView is missing or being updated, when no WebView can be created.
 */
fun Context.isWebViewAvailable(): Boolean = try {
    CookieManager.getInstance()
    true
} catch (e: Exception) {
    false
}

/**
 * isMock replaces isFromMockProvider from API 31 (S), and older devices keep using the deprecated
 * one.
 */
@Suppress("DEPRECATION")
fun Location.isMockLocation(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock else isFromMockProvider

fun openWifiSettings(fragment: Fragment) {
    fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

fun showNoInternetSnackbar(fragment: Fragment) {
    SnackbarUtils.showSnackbar(fragment.view, SnackbarMessage(R.string.error_no_internet, SnackbarMessage.SNACKBAR_ERROR))
}

@JvmName("showNoInternetSnackbarExt")
fun Fragment.showNoInternetSnackbar() = showNoInternetSnackbar(this)
