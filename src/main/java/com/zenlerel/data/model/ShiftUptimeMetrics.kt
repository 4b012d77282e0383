package com.zenlerel.data.model

/**
 * Metrics for shift uptime tracking
 */
data class ShiftUptimeMetrics(
    val totalShiftDurationSeconds: Long, // Total duration from shift start
    val gpsOffTimeSeconds: Long, // Total time GPS was turned off (during shift)
    val deviceOffTimeSeconds: Long, // Total device offline time (during shift)
    val totalOfflineTimeSeconds: Long, // Total offline time
    val onlineTimeSeconds: Long,
    val onlinePercentage: Double,
    val serverShiftDurationSeconds: Long? = null // Duration reported by the server, if known
)
