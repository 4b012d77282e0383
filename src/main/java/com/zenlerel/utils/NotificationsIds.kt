package com.zenlerel.utils

/**
 * Defines the notification ids.
 */
enum class NotificationsIds(val notifId: Int) {
    /**
     * Keep ids distinct; reusing one replaces that notification when posted.
     */
    TRAVEL_ID(1),
    SHIFT_CAP_ID(2),
    GEOFENCE_ID(3),
    SNAPSHOTS_REQUIRED_ID(4)
}
