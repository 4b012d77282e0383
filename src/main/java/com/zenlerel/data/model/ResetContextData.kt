package com.zenlerel.data.model

/**
 * Data class para información de contexto de reset anterior
 * Captura el estado del sistema cuando ocurrió el reset
 */
data class ResetContextData(
    // === INFORMACIÓN DEL RESET ===
    val resetDistanceMeters: Double,          // Distancia que causó el reset
    val resetGeofenceRadius: Double,          // Radio al momento del reset
    val resetDistanceOverRadius: Double,      // Cuántos metros fuera estaba
    val resetGpsAccuracy: Float,              // Precisión GPS durante reset
    val resetAccuracyCheckEnabled: Boolean,   // Si estaba habilitado el filtro de precisión

    // === ESTADO AL MOMENTO DEL RESET ===
    val hadLocationPermissionRevoked: Boolean = false,      // Si se perdió el permiso
    val hadLocationDisabled: Boolean = false,               // Si se desactivó la ubicación
    val timeSinceLastLocationUpdateSeconds: Long = -1,     // Tiempo sin actualizaciones GPS (-1 si desconocido)
    val resetReason: String = REASON_UNKNOWN,               // Razón categorizada del reset

    // === INFORMACIÓN DE FRECUENCIA DE RESETS ===
    val resetsInLast24h: Int = -1,                         // Resets en últimas 24h (-1 si desconocido)
    val clockInsToday: Int = -1,                           // Checkins del día
    val previousClockWasReset: Boolean = false,             // Si el checkin anterior también fue reset
    val isMultiSiteWorker: Boolean = false                 // Estado multi-site
) {
    /**
     * Category strings for resetReason. A reset whose cause is not categorized keeps the default,
     * REASON_UNKNOWN.
     */
    companion object {
        /**
         * Default for resetReason. It sits beside the -1 "unknown" sentinels used by the numeric
         * fields.
         */
        const val REASON_UNKNOWN = "unknown"
        const val REASON_PERMISSION_REVOKED = "permission_revoked"
        const val REASON_LEFT_AREA = "left_area"
        const val REASON_BORDERLINE_DISTANCE = "borderline_distance"
        const val REASON_DEVICE_REBOOTED = "device_rebooted"
        const val REASON_GPS_DISABLED = "gps_disabled"
        const val REASON_POOR_TRACKING = "poor_tracking"
    }
}
