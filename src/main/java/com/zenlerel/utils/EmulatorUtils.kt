/*
 * Guesses whether the app runs on an emulator by matching known strings in android.os.Build.
 */
package com.zenlerel.utils

import android.os.Build

object EmulatorUtils {
    fun isRunningOnEmulator(): Boolean {
     // Any single match returns true; && binds tighter than ||, so brand and device must both
     // start with generic.
     return Build.FINGERPRINT.startsWith("generic")
             || Build.FINGERPRINT.startsWith("unknown")
             || Build.MODEL.contains("google_sdk")
             || Build.MODEL.contains("sdk_gphone")
             || Build.MODEL.contains("Emulator")
             || Build.MODEL.contains("Android SDK built for x86")
             || Build.MANUFACTURER.contains("Genymotion")
             || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
             || "google_sdk" == Build.PRODUCT
    }
}
