/*
 * Setting destinations, each paired with a string parameter value.
 */
package com.zenlerel.ui.tips

enum class SettingDestinations(val paramValue: String) {
    NOTIFICATION_SETTINGS("notifications_settings"),
    LOCATION_SETTINGS("location_settings"),
    CAMERA_SETTINGS("camera_settings"),
    SETTINGS("settings")
}
