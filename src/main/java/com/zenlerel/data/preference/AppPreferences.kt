/*
 * Keeps the app's persisted session, location, travel, shift and cache-timing state in one private
 * SharedPreferences file, with a typed property or getter/setter pair over each key. Scalars are
 * stored directly, objects as Gson JSON, and string lists through ListStringConverter. Every read
 * goes back to the file, so callers share state only through the stored keys. A few methods join
 * several keys: setCurrentLocation updates a per-minute location counter before overwriting the
 * stored location, addAccumulatedTravelTime raises the travel-exceeded flag, and clearAllKeys
 * wipes the file but keeps four values.
 */
package com.zenlerel.data.preference

import android.content.Context

import androidx.core.content.edit

import com.google.gson.Gson
import com.zenlerel.data.local.converter.ListStringConverter
import com.zenlerel.data.model.AwsConfig
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.Shift
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.domain.attestation.Waiver
import com.zenlerel.domain.geofence.GeofenceStatusManager
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.location.LocationSettings
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

/**
 * Provided as a Hilt singleton built from the application context, so all injectors read and write
 * the same preference file.
 */
@Singleton
class AppPreferences @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Adds difference to the running travel total, then compares the new total against
     * travelEndTimeInMinutes, so difference must be in the same unit. apply() updates the
     * in-memory map at once, so the second getLong already sees the new sum. For example, 470 + 15
     * = 485 is at least the release default of 480, so the flag is set. In debug builds the
     * threshold is 5. Only resetIsTravelBlocked clears the flag again.
     */
    fun addAccumulatedTravelTime(difference: Long) {
        mPreferences.edit()
            .putLong(TRAVEL_ACCUMULATED_TIME, mPreferences.getLong(TRAVEL_ACCUMULATED_TIME, 0L) + difference)
            .apply()
        if (mPreferences.getLong(TRAVEL_ACCUMULATED_TIME, 0L) >= travelEndTimeInMinutes) {
            isTravelTimeExceeded = true
        }
    }

    /**
     * Zeroes the accumulated travel total and clears the exceeded flag together, so the next
     * addAccumulatedTravelTime starts from 0.
     */
    fun resetIsTravelBlocked() {
        mPreferences.edit().putLong(TRAVEL_ACCUMULATED_TIME, 0L).apply()
        isTravelTimeExceeded = false
    }

    /**
     * Every property below reads this file on each access, and `edit { }` from core-ktx commits
     * with apply() by default, so writes are asynchronous on disk but visible in memory at once.
     */
    private val mPreferences = context.getSharedPreferences("presence", Context.MODE_PRIVATE)

    /**
     * Null when never set. Writing null removes the key, because SharedPreferences treats a null
     * string as remove.
     */
    var jwtToken: String?
        get() = mPreferences.getString(JWT_TOKEN, null)
        set(jwtToken) = mPreferences.edit { putString(JWT_TOKEN, jwtToken) }

    var ticketsNextCursor: String?
        get() = mPreferences.getString(TICKETS_NEXT_CURSOR, null)
        set(cursor) = mPreferences.edit { putString(TICKETS_NEXT_CURSOR, cursor) }

    /**
     * Gson returns null for a null or empty string, so this reads as null until a user has been
     * saved. Saving null stores the JSON text "null", which also reads back as null.
     */
    var simpleUser: SimpleUser?
        get() {
            val string = mPreferences.getString(SIMPLE_USER, null)
            return Gson().fromJson(string, SimpleUser::class.java)
        }
        set(simpleUserDto) {
            val simpleUserJson = Gson().toJson(simpleUserDto)
            mPreferences.edit { putString(SIMPLE_USER, simpleUserJson) }
        }

    /**
     * When the key is absent the getter returns a fixed default string rather than null.
     */
    var company: String?
        get() =  mPreferences.getString(COMPANY, "KBS")
        set(company) = mPreferences.edit { putString(COMPANY, company) }

    /**
     * Unlike the other JSON-backed properties, this one never yields null: a missing or null parse
     * falls back to a default LocationSettings instance.
     */
    var currentLocationSettings: LocationSettings
        get() {
            val string = mPreferences.getString(LOCATION_SETTINGS, null)
            return Gson().fromJson(string, LocationSettings::class.java) ?: LocationSettings()
        }
        set(locationSettings) {
            val locationSettingsJson = Gson().toJson(locationSettings)
            mPreferences.edit() { putString(LOCATION_SETTINGS, locationSettingsJson) }
        }

    /**
     * Read-only here. The only writer is setCurrentLocation, which also maintains the location
     * count and last-update timestamp.
     */
    val currentLocation: DeviceLocation?
        get() {
              val strDeviceLocation = mPreferences.getString(CURRENT_LOCATION, null)
            return Gson().fromJson(strDeviceLocation, DeviceLocation::class.java)
        }

    /**
     * Location saved alongside a ticket request. Like the other DeviceLocation properties, it
     * serializes to JSON, and an unset key reads as null.
     */
    var ticketsRequestLocation: DeviceLocation?
        get() {
            val strDeviceLocation = mPreferences.getString(TICKET_REQUEST_LOCATION, null)
            return Gson().fromJson(strDeviceLocation, DeviceLocation::class.java)
        }
        set(value) { mPreferences.edit { putString(TICKET_REQUEST_LOCATION, Gson().toJson(value)) } }

    var ticketsCountRequestLocation: DeviceLocation?
        get() {
            val strDeviceLocation = mPreferences.getString(TICKET_COUNT_REQUEST_LOCATION, null)
            return Gson().fromJson(strDeviceLocation, DeviceLocation::class.java)
        }
        set(value) { mPreferences.edit { putString(TICKET_COUNT_REQUEST_LOCATION, Gson().toJson(value)) } }

    /**
     * Location kept at geofence exit until clearGeofenceExitLocation removes the key. Setting null
     * instead stores the JSON text "null", which also reads back as null.
     */
    var geofenceExitLocation: DeviceLocation?
        get() {
            val strDeviceLocation = mPreferences.getString(GEOFENCE_EXIT_LOCATION, null)
            return Gson().fromJson(strDeviceLocation, DeviceLocation::class.java)
        }
        set(deviceLocation) {
            val locationJson = Gson().toJson(deviceLocation)
            mPreferences.edit { putString(GEOFENCE_EXIT_LOCATION, locationJson) }
        }

    fun clearGeofenceExitLocation() {
        mPreferences.edit { remove(GEOFENCE_EXIT_LOCATION) }
    }


    /**
     * Order matters: the count check must read the previous location before CURRENT_LOCATION is
     * replaced, or it would compare the new location with itself.
     */
    fun setCurrentLocation(deviceLocation: DeviceLocation) {
        checkForIncrementLocationCount(deviceLocation)
        lastLocationUpdateTimestamp = System.currentTimeMillis()
        val locationJson = Gson().toJson(deviceLocation)
        mPreferences.edit {
            putString(CURRENT_LOCATION, locationJson)
        }
    }

    /**
     * Increments the count when no location was stored before. Otherwise it increments only when
     * PresenceDateUtils reports the new timestamp in a different minute, so several fixes within
     * one minute count once.
     */
    private fun checkForIncrementLocationCount(newLocation: DeviceLocation) {
        val oldLocation = currentLocation
        oldLocation?.let {
            if (PresenceDateUtils.isNewMinute(Date(oldLocation.timestamp), Date(newLocation.timestamp))) {
                incrementLocationCount()
            }
        } ?: incrementLocationCount()
    }

    /**
     * Read-modify-write starting from 0, so the first increment stores 1.
     */
    private fun incrementLocationCount() {
        mPreferences.edit {
            putInt(LOCATION_COUNT, mPreferences.getInt(LOCATION_COUNT, 0) + 1)
        }
    }

    /**
     * Two separate edits, both applied: the count goes back to 0 and the should-check flag is
     * turned on.
     */
    fun resetLocationCount() {
        mPreferences.edit { putInt(LOCATION_COUNT, 0) }
        mPreferences.edit { putBoolean(SHOULD_CHECK_LOCATION_COUNT, true) }
    }

    fun shouldCheckLocationCount(): Boolean = mPreferences.getBoolean(
        SHOULD_CHECK_LOCATION_COUNT, false,
    )

    fun getIsAutoClockBlocked(): Boolean = mPreferences.getBoolean(AUTO_CLOCK_BLOCKED, false)

    /**
     * Returns -1 when the key has never been written, which lets callers tell "never counted" from
     * an explicit 0 after resetLocationCount.
     */
    fun getLocationCount(): Int = mPreferences.getInt(LOCATION_COUNT, -1)

    /**
     * Epoch milliseconds of the last store fetch. 0 means never fetched, or reset.
     */
    var timestampStores: Long
        get() = mPreferences.getLong(TIMESTAMP_STORES, 0)
        set(timestamp) = mPreferences.edit { putLong(TIMESTAMP_STORES, timestamp) }

    fun resetCurrentTimestampStores() {
        timestampStores = 0L
    }

    fun setCurrentTimestampStores() {
        timestampStores = System.currentTimeMillis()
    }

    /**
     * Stale when the last fetch time plus the refresh interval is before now. Example: stored
     * 1,000,000, interval 60,000, now 1,070,000 gives 1,060,000 < 1,070,000, so true. After a
     * reset to 0, any current time beyond the interval reports stale, which forces a refresh.
     */
    fun storesHaveOldData(refreshStoresInMilliseconds: Int): Boolean {
        return timestampStores + refreshStoresInMilliseconds < System.currentTimeMillis()
    }

    /**
     * Config fetch time in epoch milliseconds. It is private, so it is written only through
     * setCurrentTimestampConfig and read only by configHasOldData.
     */
    private fun getTimestampConfig(): Long {
        return mPreferences.getLong(TIMESTAMP_CONFIG, 0)
    }

    private fun setTimestampConfig(timestamp: Long) {
        mPreferences.edit { putLong(TIMESTAMP_CONFIG, timestamp) }
    }

    fun setCurrentTimestampConfig() {
        setTimestampConfig(System.currentTimeMillis())
    }

    /**
     * Ticket and ticket-count fetch times follow the same set-to-now or reset-to-0 pattern as the
     * stores timestamp. Setting 0 makes any age check treat the data as old.
     */
    fun setCurrentTimestampTickets() {
        setTimestampTickets(System.currentTimeMillis())
    }

    fun setCurrentTimestampTicketsCount() {
        setTimestampTicketsCount(System.currentTimeMillis())
    }

    fun resetCurrentTimestampTickets() {
        setTimestampTickets(0L)
    }

    fun resetCurrentTimestampTicketsCount() {
        setTimestampTicketsCount(0L)
    }

    /**
     * Same staleness rule as storesHaveOldData, applied to the config timestamp. The Int interval
     * widens to Long in the addition.
     */
    fun configHasOldData(refreshConfigInMilliseconds: Int): Boolean {
        return getTimestampConfig() + refreshConfigInMilliseconds < System.currentTimeMillis()
    }

    /**
     * Same staleness rule, applied to the news timestamp, which is reset to 0 by
     * resetTimestampNews.
     */
    fun newsHasOldData(refreshNewsInMilliseconds: Int): Boolean {
        return getTimestampNews() + refreshNewsInMilliseconds < System.currentTimeMillis()
    }

    fun setCurrentTimestampNews() {
        setTimestampNews(System.currentTimeMillis())
    }

    fun resetTimestampNews() {
        setTimestampNews(0L)
    }

    private fun getTimestampNews(): Long {
        return mPreferences.getLong(TIMESTAMP_NEWS, 0)
    }

    private fun setTimestampNews(timestamp: Long) {
        mPreferences.edit { putLong(TIMESTAMP_NEWS, timestamp) }
    }

    /**
     * Debug-only tuning values, each with a fixed fallback: options off, radius 100, and a punch
     * age of one hour in milliseconds.
     */
    var debugOptionsEnabled: Boolean
        get() = mPreferences.getBoolean(DEBUG_OPTIONS_ENABLED, false)
        set(isEnabled) = mPreferences.edit { putBoolean(DEBUG_OPTIONS_ENABLED, isEnabled) }

    var debugMaxRadius: Int
        get() = mPreferences.getInt(DEBUG_MAX_RADIUS, 100)
        set(radius) = mPreferences.edit { putInt(DEBUG_MAX_RADIUS, radius) }

    var debugPunchMaxAgeInMillis: Long
        get() = mPreferences.getLong(DEBUG_PUNCH_MAX_AGE_IN_MILLIS, ONE_HOUR_IN_MILLISECONDS)
        set(ageInMillis) = mPreferences.edit { putLong(DEBUG_PUNCH_MAX_AGE_IN_MILLIS, ageInMillis) }

    /**
     * Wipes every key except four values that must outlive a logout-style reset. They are read
     * before the clear and written back afterwards; reversing that order would restore only
     * defaults. The last shift is re-serialized through setLastShift, so a value stored in the
     * older Shift form comes back in the converted ShiftResponse form.
     */
    fun clearAllKeys() {
        val locationDisclosureShown = isLocationDisclosureShown
        val isEmployeeWarningEnabled = isEmployeeWarningEnabled
        val savedLastShift = getLastShift()
        val networkAnalyticsTTL = getNetworkAnalyticsTTL()
        // apply() clears the in-memory map at once, so the writes that follow land on an empty
        // file and are not removed by the clear.
        mPreferences.edit().clear().apply()
        this.isLocationDisclosureShown = locationDisclosureShown
        this.isEmployeeWarningEnabled = isEmployeeWarningEnabled
        setNetworkAnalyticsTTL(networkAnalyticsTTL)
        setLastShift(savedLastShift)
    }

    var notificationPermissionAsked: Boolean
        get() = mPreferences.getBoolean(NOTIFICATION_PERMISSION_ASKED, false)
        set(asked) { mPreferences.edit { putBoolean(NOTIFICATION_PERMISSION_ASKED, asked) } }

    /**
     * Kept private; outside code reaches it only through getMockLocation and setMockLocation.
     */
    private var debugMockLocation: String?
        get() = mPreferences.getString(DEBUG_MOCK_LOCATION, null)
        set(location) = mPreferences.edit { putString(DEBUG_MOCK_LOCATION, location) }

    fun getMockLocation() = debugMockLocation

    fun setMockLocation(location: String?) {
        debugMockLocation = location
    }

    var checkInitDistance: Boolean
        get() = mPreferences.getBoolean(CHECK_INIT_DISTANCE, false)
        set(enabled) {
            mPreferences.edit() { putBoolean(CHECK_INIT_DISTANCE, enabled) }
        }

    /**
     * Cached ticket count, defaulting to 0. decreaseTicketsCountInOne adjusts it in place.
     */
    var ticketsCount: Int
        get() = mPreferences.getInt(TICKETS_COUNT, 0)
        set(ticketCount) = mPreferences.edit { putInt(TICKETS_COUNT, ticketCount) }

    /**
     * The setter is private, so the value changes only through the increment and clear methods
     * below.
     */
    var attemptsLocationCheckAfterReturnWindow: Int
        get() = mPreferences.getInt(ATTEMPTS_LOCATION_CHECK_AFTER_RETURN_WINDOW, 0)
        private set(attempts) {
            mPreferences.edit {
                putInt(ATTEMPTS_LOCATION_CHECK_AFTER_RETURN_WINDOW, attempts)
            }
        }

    /**
     * Read-modify-write of the stored attempts; with no stored value it starts from 0, so the
     * first call stores 1.
     */
    fun incAttemptsLocationCheckAfterReturnWindow() {
        attemptsLocationCheckAfterReturnWindow = attemptsLocationCheckAfterReturnWindow + 1
    }

    fun clearAttemptsLocationCheckAfterReturnWindow() {
        attemptsLocationCheckAfterReturnWindow = 0
    }

    /**
     * One of the values that clearAllKeys restores after wiping the file.
     */
    var isLocationDisclosureShown: Boolean
        get() = mPreferences.getBoolean(LOCATION_DISCLOSURE_SHOWN, false)
        set(isLocationDisclosureShown) {
            mPreferences.edit {
                putBoolean(LOCATION_DISCLOSURE_SHOWN, isLocationDisclosureShown)
            }
        }

    /**
     * One of the values that clearAllKeys restores after wiping the file.
     */
    var isEmployeeWarningEnabled: Boolean
        get() = mPreferences.getBoolean(EMPLOYEE_WARNING_ENABLED, false)
        set(enable) {
            mPreferences.edit {
                putBoolean(EMPLOYEE_WARNING_ENABLED, enable)
            }
        }

    /**
     * Default of 20 miles when no value has been stored.
     */
    var defaultTravelDistanceInMiles: Int
        get() = mPreferences.getInt(TRAVEL_DEFAULT_DISTANCE_IN_MILES_TO_GET_STORES, 20)
        set(defaultDistance) =
            mPreferences.edit { putInt(TRAVEL_DEFAULT_DISTANCE_IN_MILES_TO_GET_STORES, defaultDistance) }

    /**
     * Set to true only by addAccumulatedTravelTime; cleared by resetIsTravelBlocked or by this
     * setter directly.
     */
    var isTravelTimeExceeded: Boolean
        get() = mPreferences.getBoolean(TRAVEL_TIME_EXCEEDED, false)
        set(travelTimeExceeded) =
            mPreferences.edit { putBoolean(TRAVEL_TIME_EXCEEDED, travelTimeExceeded) }

    var maxMilesToTravel: Int
        get() = mPreferences.getInt(MAX_MILES_TO_TRAVEL, 100)
        set(milesToTravel) =
            mPreferences.edit { putInt(MAX_MILES_TO_TRAVEL, milesToTravel) }

    var travelDestinationId: String?
        get() = mPreferences.getString(TRAVEL_DESTINATION_ID, null)
        set(travelDestinationId) =
            mPreferences.edit { putString(TRAVEL_DESTINATION_ID, travelDestinationId) }

    /**
     * Switches travel-time checking on or off. mustCheckTravelTime reads the same key with a
     * default of false.
     */
    fun setCheckTravelTime(checkTravelTime: Boolean) =
        mPreferences.edit { putBoolean(MUST_CHECK_TRAVEL_TIME, checkTravelTime) }

    fun mustCheckTravelTime(): Boolean = mPreferences.getBoolean(MUST_CHECK_TRAVEL_TIME, false)

    /**
     * In debug builds the getter ignores the stored value and returns 1 minute, so the warning
     * shows quickly in testing. The setter still writes. Release falls back to 180 minutes.
     */
    var firstTravelWarningInMinutes: Long
        get() = if (!AppUtils.isDebug()) mPreferences.getLong(
                TIME_TO_TRAVEL_FIRST_WARNING, THREE_HOURS_IN_MINUTES) else 1L
        set(firstTSecondTravelWarningInMinutes) =
            mPreferences.edit { putLong(TIME_TO_TRAVEL_FIRST_WARNING, firstTSecondTravelWarningInMinutes) }
    /**
     * Debug builds always read 3 minutes; release reads the stored value or 240 minutes.
     */
    var secondTravelWarningInMinutes: Long
        get() = if (!AppUtils.isDebug()) mPreferences.getLong(
                TIME_TO_TRAVEL_SECOND_WARNING, FOUR_HOURS_IN_MINUTES) else 3L
        set(secondTravelWarningInMinutes) =
            mPreferences.edit { putLong(TIME_TO_TRAVEL_SECOND_WARNING, secondTravelWarningInMinutes) }

    /**
     * Threshold used by addAccumulatedTravelTime. Debug builds always read 5 minutes; release
     * reads the stored value or 480 minutes.
     */
    var travelEndTimeInMinutes: Long
        get() = if (!AppUtils.isDebug()) mPreferences.getLong(TIME_TO_TRAVEL_END, EIGHT_HOURS_IN_MINUTES) else 5L
        set(travelEndTimeInMinutes) =
            mPreferences.edit { putLong(TIME_TO_TRAVEL_END, travelEndTimeInMinutes) }

    /**
     * Stored as one string through ListStringConverter. A missing key, or a null result from the
     * converter, reads as an empty list. The setter is private, so items are only appended.
     */
    var qrAlertBlacklist: List<String>
        get() = ListStringConverter.toArray(mPreferences.getString(QR_ALERT_BLACKLIST, null)).orEmpty()
        private set(value) {
            mPreferences.edit { putString(QR_ALERT_BLACKLIST, ListStringConverter.toString(value)) }
        }

    /**
     * Copies the current list, appends and writes it back. No duplicate check is made, so adding
     * the same item twice stores it twice.
     */
    fun addItemToQrAlertBlacklist(item: String) {
        val actualQrList = qrAlertBlacklist.toMutableList()
        actualQrList.add(item)
        qrAlertBlacklist = actualQrList
    }

    /**
     * JSON-backed like the other object properties; it reads null until something is saved.
     */
    var awsConfig: AwsConfig?
        get() {
            val string = mPreferences.getString(AWS_CONFIG, null)
            return Gson().fromJson(string, AwsConfig::class.java)
        }
        set(awsConfig) {
            val awsConfigJson = Gson().toJson(awsConfig)
            mPreferences.edit { putString(AWS_CONFIG, awsConfigJson) }
        }

    /**
     * Epoch milliseconds of the last ticket fetch, 0 when never set or reset.
     */
    val timestampTickets: Long
        get() = mPreferences.getLong(TIMESTAMP_TICKETS, 0L)

    private fun setTimestampTickets(timestamp: Long) {
        mPreferences.edit { putLong(TIMESTAMP_TICKETS, timestamp) }
    }

    val timestampTicketsCount: Long
        get() = mPreferences.getLong(TIMESTAMP_TICKETS_COUNT, 0L)

    private fun setTimestampTicketsCount(timestamp: Long) {
        mPreferences.edit { putLong(TIMESTAMP_TICKETS_COUNT, timestamp) }
    }

    /**
     * Default 19800 seconds, which is 5.5 hours when nothing has been stored.
     */
    var shiftCapMaxSecondsEnabled: Long
        get() = mPreferences.getLong(SHIFT_CAP_MAX_SECONDS_ENABLED, 19800L)
        set(value) {
            mPreferences.edit { putLong(SHIFT_CAP_MAX_SECONDS_ENABLED, value) }
        }

    /**
     * Returns the raw string tokens, and callers must parse them. With no stored value the default
     * "15" yields ["15"]. StringUtils.split drops empty tokens, so "15;;5" gives ["15", "5"].
     */
    fun getShiftCapWarningsMinutes(): Array<String> =
        StringUtils.split(mPreferences.getString(SHIFT_CAP_WARNINGS_MINUTES, "15"),';')

    /**
     * Joins with ';', so [15, 5] is stored as "15;5". A null array makes join return null, which
     * removes the key, and the getter then falls back to "15".
     */
    fun setShiftCapWarningsMinutes(value: IntArray?) {
        mPreferences.edit { putString(SHIFT_CAP_WARNINGS_MINUTES, StringUtils.join(value, ';')) }
    }

    fun getFixServerDownFailedDone(): Boolean {
        return mPreferences.getBoolean(FIX_SERVER_DOWN_FAILED, false);
    }
    fun setFixServerDownFailedDone(value: Boolean) {
        mPreferences.edit { putBoolean(FIX_SERVER_DOWN_FAILED, value) }
    }

    /**
     * Returns the stored shift as a ShiftResponse. If the stored JSON parses without finishesAt,
     * it is re-read as a Shift and converted. Any exception is swallowed, and the method returns
     * whatever lastShift held at that point.
     */
    fun getLastShift(): ShiftResponse? {
        // A missing key returns null at once, skipping Gson.
        val shiftResponse = mPreferences.getString(LAST_SHIFT, null) ?: return null
        val gsonClient = Gson()
        var lastShift: ShiftResponse? = null
        //Try to get it as ShiftResponse
        try {
            // If the stored text is "null" (from setLastShift(null)), newShift is null and the
            // finishesAt access below throws. That exception is caught, and lastShift, just
            // assigned null, is returned.
            val newShift = gsonClient.fromJson(shiftResponse, ShiftResponse::class.java)
            lastShift = newShift
            // A missing finishesAt marks the older Shift format. If parsing that format throws,
            // lastShift stays as newShift.
            if (newShift.finishesAt == null) {
                // Fall back to reading the stored value as a Shift
                val oldShift = gsonClient.fromJson(shiftResponse, Shift::class.java)
                // Assigned before its fields are filled, so a failure inside the date conversion
                // returns a partly filled object.
                val convertedShift = ShiftResponse()
                lastShift = convertedShift
                convertedShift.apply {
                    id = oldShift.id
                    // expectedDuration is treated as minutes and turned into milliseconds.
                    // Example: end 1,000,000,000 and duration 480 give a start of 1,000,000,000 −
                    // 28,800,000 = 971,200,000.
                    startsAt = PresenceDateUtils.getISO8601StringForDate(
                        Date(
                            oldShift.shiftEndAtInMillis
                                    - oldShift.expectedDuration * 60 * 1000
                        )
                    )
                    finishesAt = PresenceDateUtils.getISO8601StringForDate(
                        Date(
                            oldShift.shiftEndAtInMillis
                        )
                    )
                    // Converted shifts are always marked as having their alarm set.
                    isAlarmSet = true
                }
            }
        } catch (e: Exception) {
        }
        return lastShift
    }

    /**
     * Null is stored as the JSON text "null", not removed; clearLastShift is what removes the key.
     */
    fun setLastShift(shift: ShiftResponse?) {
        val shiftJson = Gson().toJson(shift)
        mPreferences.edit { putString(LAST_SHIFT, shiftJson) }
    }

    fun clearLastShift() {
        mPreferences.edit { remove(LAST_SHIFT) }
    }

    /**
     * Flags for one-time alerts, both false until set.
     */
    fun isOvertimeAlertShown(): Boolean {
        return mPreferences.getBoolean(OVERTIME_ALERT_SHOWN, false)
    }

    fun setOvertimeAlertShown(value: Boolean) {
        mPreferences.edit { putBoolean(OVERTIME_ALERT_SHOWN, value) }
    }

    fun isStipendMessageShown(): Boolean {
        return mPreferences.getBoolean(STIPEND_MESSAGE_SHOWN, false)
    }

    fun setStipendMessageShown(value: Boolean) {
        mPreferences.edit { putBoolean(STIPEND_MESSAGE_SHOWN, value) }
    }

    /**
     * Defaults to the accuracy limit defined by GeofenceStatusManager when nothing has been
     * stored.
     */
    var geofenceTooBadAccuracy: Int
        get() = mPreferences.getInt(GEOFENCE_TOO_BAD_ACCURACY, GeofenceStatusManager.DEFAULT_TOO_BAD_ACCURACY)
        set(geofenceTooBadAccuracy) =
            mPreferences.edit { putInt(GEOFENCE_TOO_BAD_ACCURACY, geofenceTooBadAccuracy) }

    /**
     * Flips the stored flag. Because the default is true, the first call on a fresh install stores
     * false.
     */
    fun switchTicketDistanceRestriction() {
        setTicketDistanceRestrictionEnabled(!isTicketDistanceRestrictionEnabled())
    }

    fun isTicketDistanceRestrictionEnabled(): Boolean =
        mPreferences.getBoolean(TICKET_DISTANCE_RESTRICTION_ENABLED, true)

    fun setTicketDistanceRestrictionEnabled(value: Boolean) =
        mPreferences.edit { putBoolean(TICKET_DISTANCE_RESTRICTION_ENABLED, value) }

    /**
     * Read-modify-write with no lower bound, so from 0 it stores -1.
     */
    fun decreaseTicketsCountInOne() {
        ticketsCount = ticketsCount - 1
    }

    var showSubmissionSuccessDialogEnabled: Boolean
        get() = mPreferences.getBoolean(SHOW_SUBMISSION_SUCCESS_DIALOG_ENABLED, true)
        set(value) = mPreferences.edit { putBoolean(SHOW_SUBMISSION_SUCCESS_DIALOG_ENABLED, value) }

    /**
     * JSON-backed, null until a message is saved. The setter's local variable shadows the
     * parameter name but holds the serialized text.
     */
    var stipendMessage: LocalizedString?
        get() {
            val message = mPreferences.getString(STIPEND_MESSAGE, null)
            return Gson().fromJson(message, LocalizedString::class.java)
        }
        set(message) {
            val message = Gson().toJson(message)
            mPreferences.edit { putString(STIPEND_MESSAGE, message) }
        }

    /**
     * Marker distance in meters, 3000 by default.
     */
    var maxDistanceToShowMarkers: Int
        get() = mPreferences.getInt(MAX_DISTANCE_SHOW_MARKERS_IN_METERS, 3000)
        set(maxDistanceToShowMarkersInMeters) =
            mPreferences.edit { putInt(MAX_DISTANCE_SHOW_MARKERS_IN_METERS, maxDistanceToShowMarkersInMeters) }

    /**
     * Both travel "more stores" values default to empty: null for the store and 0 for the
     * timestamp.
     */
    var travelMoreStoresSwitchStore: String?
        get() = mPreferences.getString(TRAVEL_MORE_STORES_STORE, null)
        set(storeId) =
            mPreferences.edit { putString(TRAVEL_MORE_STORES_STORE, storeId) }

    var travelMoreStoresSwitchTimestamp: Long
        get() = mPreferences.getLong(TRAVEL_MORE_STORES_TIMESTAMP, 0L)
        set(storeId) =
            mPreferences.edit { putLong(TRAVEL_MORE_STORES_TIMESTAMP, storeId) }

    /**
     * Defaults to true, so the new history is used unless it is turned off.
     */
    var useNewHistory: Boolean
        get() = mPreferences.getBoolean(USE_NEW_HISTORY, true)
        set(useNewActivityHistory) =
            mPreferences.edit { putBoolean(USE_NEW_HISTORY, useNewActivityHistory) }

    var lastTipsRequestTimestamp: Long
        get() = mPreferences.getLong(LAST_TIPS_REQUEST_TIMESTAMP, 0L)
        set(value) = mPreferences.edit { putLong(LAST_TIPS_REQUEST_TIMESTAMP, value) }

    var lastWeeklyTipsRequestTimestamp: Long
        get() = mPreferences.getLong(LAST_WEEKLY_TIPS_REQUEST_TIMESTAMP, 0L)
        set(value) = mPreferences.edit { putLong(LAST_WEEKLY_TIPS_REQUEST_TIMESTAMP, value) }

    /**
     * True when more than one week in milliseconds has passed since the last weekly fetch. With
     * the default of 0 it is true on first use.
     */
    fun shouldFetchWeeklyTips(): Boolean {
        return System.currentTimeMillis() - lastWeeklyTipsRequestTimestamp > ONE_WEEK_IN_MILLISECONDS
    }

    fun setCurrentTimestampWeeklyTips() {
        lastWeeklyTipsRequestTimestamp = System.currentTimeMillis()
    }

    /**
     * Both time-card TTLs default to 0 when unset.
     */
    var timeCardTTL: Long
        get() = mPreferences.getLong(TIME_CARD_TTL, 0L)
        set(ttl) = mPreferences.edit { putLong(TIME_CARD_TTL, ttl) }

    var timeCardPinTTL: Long
        get() = mPreferences.getLong(TIME_CARD_PIN_TTL, 0L)
        set(ttl) = mPreferences.edit { putLong(TIME_CARD_PIN_TTL, ttl) }

    /**
     * Defaults to true until something sets it to false.
     */
    var isTimeCardFirstTime: Boolean
        get() = mPreferences.getBoolean(IS_TIME_CARD_FIRST_TIME, true)
        set(showInfo) = mPreferences.edit { putBoolean(IS_TIME_CARD_FIRST_TIME, showInfo) }

    /**
     * Returns null when nothing is stored, when the stored text is empty or parses to null, or
     * when both email and phone are null or empty. A record therefore needs at least one contact
     * field to be returned.
     */
    var payrollContactInfo: PayrollContactInfo?
        get() {
            val contactInfo = mPreferences.getString(PAYROLL_CONTACT_INFO, null)
            if (contactInfo.isNullOrEmpty()) return null

            val contactInfoSerialized =
                Gson().fromJson(contactInfo, PayrollContactInfo::class.java) ?: return null
            return if (contactInfoSerialized.email.isNullOrEmpty() &&
                contactInfoSerialized.phone.isNullOrEmpty()
            ) null
            else contactInfoSerialized
        }
        set(value) {
            val json = Gson().toJson(value)
            mPreferences.edit { putString(PAYROLL_CONTACT_INFO, json) }
        }

    /**
     * The default depends on the build: one hour in release, five minutes otherwise. The values
     * fit in Int, hence the toInt conversions.
     */
    fun getRefreshConfigInMilliseconds(): Int {
        return mPreferences.getInt(
            REFRESH_CONFIG_IN_MILLISECONDS,
            if (AppUtils.isRelease()) ONE_HOUR_IN_MILLISECONDS.toInt()
            else FIVE_MINUTES_IN_MILLISECONDS.toInt()
        )
    }
    fun setRefreshConfigInMilliseconds(refreshConfigInterval: Int) {
        mPreferences.edit { putInt(REFRESH_CONFIG_IN_MILLISECONDS, refreshConfigInterval) }
    }

    /**
     * One of the values that clearAllKeys carries across a wipe, defaulting to 0.
     */
    fun getNetworkAnalyticsTTL(): Long {
        return mPreferences.getLong(NETWORK_ANALYTICS_TTL, 0)
    }
    fun setNetworkAnalyticsTTL(value: Long) {
        mPreferences.edit { putLong(NETWORK_ANALYTICS_TTL, value) }
    }

    /**
     * Raw JSON text for feature flags, with an empty JSON object "{}" as the default; parsing is
     * left to callers.
     */
    fun getFeatureFlags(): String {
        return mPreferences.getString(FEATURE_FLAGS, "{}").toString()
    }
    fun setFeatureFlags(value: String) {
        mPreferences.edit { putString(FEATURE_FLAGS, value) }
    }

    var lastTimeSurveyAlertWasShown: Long
        get() = mPreferences.getLong(LAST_TIME_SURVEY_ALERT_WAS_SHOWN, 0L)
        set(value) = mPreferences.edit { putLong(LAST_TIME_SURVEY_ALERT_WAS_SHOWN, value) }

    /**
     * Radius in kilometers, 10 by default.
     */
    var employeeFormsStoresMaxRadiusInKilometers: Int
        get() = mPreferences.getInt(EMPLOYEE_FORMS_STORES_MAX_RADIUS_IN_KILOMETERS, 10)
        set(value) = mPreferences.edit { putInt(EMPLOYEE_FORMS_STORES_MAX_RADIUS_IN_KILOMETERS, value) }

    var formImagesBucket: String?
        get() = mPreferences.getString(FORM_IMAGES_BUCKET, null)
        set(value) = mPreferences.edit { putString(FORM_IMAGES_BUCKET, value) }

    /**
     * Stored as strings through ListStringConverter and mapped back with toLong, which throws
     * NumberFormatException if a stored entry is not numeric. A missing value reads as an empty
     * list.
     */
    var customMenuParentGroupIds: List<Long>
        get() = ListStringConverter.toArray(mPreferences.getString(CUSTOM_MENU_PARENT_GROUP_IDS, null))?.map { it.toLong() }
            .orEmpty()
        set(value) = mPreferences.edit {
            putString(CUSTOM_MENU_PARENT_GROUP_IDS, ListStringConverter.toString(value.map { it.toString() }))
        }

    /**
     * Stored index, 0 by default.
     */
    var lastToDoItemSelected: Int
        get() = mPreferences.getInt(LAST_TO_DO_ITEM_SELECTED, 0)
        set(value) {
            mPreferences.edit { putInt(LAST_TO_DO_ITEM_SELECTED, value) }
        }

    /**
     * Read-only property paired with setShiftStartTimestamp, 0 when unset.
     */
    val shiftStartTimestamp: Long
        get() = mPreferences.getLong(SHIFT_START_TIMESTAMP, 0L)

    fun setShiftStartTimestamp(value: Long) {
        mPreferences.edit {
            putLong(SHIFT_START_TIMESTAMP, value)
        }
    }

    /**
     * Shift-scoped GPS and device-off bookkeeping. The Long totals and timestamps default to 0,
     * and the flags default to false.
     */
    var totalGpsOffTimeInShift: Long
        get() = mPreferences.getLong(TOTAL_GPS_OFF_TIME_IN_SHIFT, 0L)
        set(value) {
            mPreferences.edit {
                putLong(TOTAL_GPS_OFF_TIME_IN_SHIFT, value)
            }
        }

    var totalDeviceOffTimeInShift: Long
        get() = mPreferences.getLong(TOTAL_DEVICE_OFF_TIME_IN_SHIFT, 0L)
        set(value) {
            mPreferences.edit {
                putLong(TOTAL_DEVICE_OFF_TIME_IN_SHIFT, value)
            }
        }

    var lastGpsDisabledTimestamp: Long
        get() = mPreferences.getLong(LAST_GPS_DISABLED_TIMESTAMP, 0L)
        set(value) {
            mPreferences.edit {
                putLong(LAST_GPS_DISABLED_TIMESTAMP, value)
            }
        }

    var lastDeviceRebootTimestamp: Long
        get() = mPreferences.getLong(LAST_DEVICE_REBOOT_TIMESTAMP, 0L)
        set(value) {
            mPreferences.edit {
                putLong(LAST_DEVICE_REBOOT_TIMESTAMP, value)
            }
        }

    var isGpsCurrentlyDisabled: Boolean
        get() = mPreferences.getBoolean(IS_GPS_CURRENTLY_DISABLED, false)
        set(value) {
            mPreferences.edit {
                putBoolean(IS_GPS_CURRENTLY_DISABLED, value)
            }
        }

    var wasDeviceRebooted: Boolean
        get() = mPreferences.getBoolean(WAS_DEVICE_REBOOTED, false)
        set(value) {
            mPreferences.edit {
                putBoolean(WAS_DEVICE_REBOOTED, value)
            }
        }

    /**
     * Unlike the other flags here, this defaults to true, so GPS counts as on until a state is
     * recorded.
     */
    var lastKnownGpsState: Boolean
        get() = mPreferences.getBoolean(LAST_KNOWN_GPS_STATE, true)
        set(value) {
            mPreferences.edit {
                putBoolean(LAST_KNOWN_GPS_STATE, value)
            }
        }

    var hadLocationPermissionRevoked: Boolean
        get() = mPreferences.getBoolean(HAD_LOCATION_PERMISSION_REVOKED, false)
        set(value) {
            mPreferences.edit {
                putBoolean(HAD_LOCATION_PERMISSION_REVOKED, value)
            }
        }

    var hadLocationDisabled: Boolean
        get() = mPreferences.getBoolean(HAD_LOCATION_DISABLED, false)
        set(value) {
            mPreferences.edit {
                putBoolean(HAD_LOCATION_DISABLED, value)
            }
        }

    /**
     * Written on every setCurrentLocation call with the current epoch milliseconds, and reset to 0
     * by clearShiftResetFlags.
     */
    var lastLocationUpdateTimestamp: Long
        get() = mPreferences.getLong(LAST_LOCATION_UPDATE_TIMESTAMP, 0L)
        set(value) {
            mPreferences.edit {
                putLong(LAST_LOCATION_UPDATE_TIMESTAMP, value)
            }
        }

    /**
     * Raw string kept until clearResetContextData removes the key.
     */
    var resetContextDataJson: String?
        get() = mPreferences.getString(RESET_CONTEXT_DATA, null)
        set(value) {
            mPreferences.edit {
                putString(RESET_CONTEXT_DATA, value)
            }
        }

    fun clearResetContextData() {
        mPreferences.edit {
            remove(RESET_CONTEXT_DATA)
        }
    }

    /**
     * Clears only the permission and location flags and the last-update time. GPS totals, reboot
     * data and the shift start timestamp are left as they are.
     */
    fun clearShiftResetFlags() {
        hadLocationPermissionRevoked = false
        hadLocationDisabled = false
        lastLocationUpdateTimestamp = 0L
    }

    /**
     * Unlike most JSON properties here, an empty string is checked explicitly and returned as null
     * before Gson is called.
     */
    var firstMealWaiver: Waiver?
        get() {
            val jsonValue = mPreferences.getString(FIRST_MEAL_WAIVER, null)
            return if (jsonValue.isNullOrEmpty()) null
            else Gson().fromJson(jsonValue, Waiver::class.java)
        }
        set(value) {
            val waiverJson = Gson().toJson(value)
            mPreferences.edit {
                putString(FIRST_MEAL_WAIVER, waiverJson)
            }
        }

    /**
     * Same storage rule as firstMealWaiver, kept under its own key.
     */
    var secondMealWaiver: Waiver?
        get() {
            val jsonValue = mPreferences.getString(SECOND_MEAL_WAIVER, null)
            return if (jsonValue.isNullOrEmpty()) null
            else Gson().fromJson(jsonValue, Waiver::class.java)
        }
        set(value) {
            val waiverJson = Gson().toJson(value)
            mPreferences.edit {
                putString(SECOND_MEAL_WAIVER, waiverJson)
            }
        }

    /**
     * Raw JSON text, stored without being parsed here.
     */
    var rulesInfo: String?
        get() =     mPreferences.getString(RULES_INFO_JSON, null)
        set(value) {
            mPreferences.edit { putString(RULES_INFO_JSON, value) }
            // Each save is also written to the log through Timber at error level.
            Timber.e("Rules info saved: $value")
        }

    /**
     * Null until a language is saved.
     */
    var formLanguage: String?
        get() = mPreferences.getString(FORM_LANGUAGE, null)
        set(value) = mPreferences.edit { putString(FORM_LANGUAGE, value) }

    /**
     * Key names persist in the user's preference file, so renaming one loses the value stored
     * under the old name. The duration constants mix units: the travel values are in minutes, and
     * the refresh and age values in milliseconds.
     */
    companion object {
        private const val SHIFT_START_TIMESTAMP = "shiftStartTimestamp"
        private const val AUTO_CLOCK_BLOCKED = "autoClockBlocked"
        private const val TOTAL_GPS_OFF_TIME_IN_SHIFT = "totalGpsOffTimeInShift"
        private const val TOTAL_DEVICE_OFF_TIME_IN_SHIFT = "totalDeviceOffTimeInShift"
        private const val LAST_GPS_DISABLED_TIMESTAMP = "lastGpsDisabledTimestamp"
        private const val LAST_DEVICE_REBOOT_TIMESTAMP = "lastDeviceRebootTimestamp"
        private const val IS_GPS_CURRENTLY_DISABLED = "isGpsCurrentlyDisabled"
        private const val WAS_DEVICE_REBOOTED = "wasDeviceRebooted"
        private const val LAST_KNOWN_GPS_STATE = "lastKnownGpsState"
        private const val HAD_LOCATION_PERMISSION_REVOKED = "hadLocationPermissionRevoked"
        private const val HAD_LOCATION_DISABLED = "hadLocationDisabled"
        private const val LAST_LOCATION_UPDATE_TIMESTAMP = "lastLocationUpdateTimestamp"
        private const val RESET_CONTEXT_DATA = "resetContextData"
        private const val JWT_TOKEN = "jwtToken"
        private const val TICKETS_NEXT_CURSOR = "ticketsNextCursor"
        private const val SIMPLE_USER = "simpleUser"
        private const val COMPANY = "company"
        private const val CURRENT_LOCATION = "currentLocation"
        private const val TICKET_REQUEST_LOCATION = "ticketsRequestLocation"
        private const val TICKET_COUNT_REQUEST_LOCATION = "ticketsCountRequestLocation"
        private const val LOCATION_COUNT = "location_count"
        private const val SHOULD_CHECK_LOCATION_COUNT = "should_check_location_count"
        private const val TIMESTAMP_STORES = "timestampStores"
        private const val TIMESTAMP_STORES_SEMAPHORE = "timestampStoresSemaphore"
        private const val TIMESTAMP_CONFIG = "timestampConfig"
        private const val TIMESTAMP_NEWS = "timestampNews"
        private const val DEBUG_OPTIONS_ENABLED = "debugOptionsEnabled"
        private const val DEBUG_MAX_RADIUS = "debugMaxRadius"
        private const val DEBUG_PUNCH_MAX_AGE_IN_MILLIS = "debugPunchMaxAgeInMillis"
        private const val NOTIFICATION_PERMISSION_ASKED = "notificationPermissionAsked"
        private const val DEBUG_MOCK_LOCATION = "debugMockLocation"
        private const val CHECK_INIT_DISTANCE = "checkInitDistance"
        private const val TICKETS_COUNT = "ticketCount"
        private const val ATTEMPTS_LOCATION_CHECK_AFTER_RETURN_WINDOW = "attemptsLocationCheckAfterReturnWindow"
        private const val LOCATION_DISCLOSURE_SHOWN = "locationDisclosureShown"
        private const val EMPLOYEE_WARNING_ENABLED = "employeeWarningEnabled"
        private const val TRAVEL_DEFAULT_DISTANCE_IN_MILES_TO_GET_STORES =
            "travelDefaultDistanceInMilesToGetStores"
        private const val TRAVEL_TIME_EXCEEDED = "travelTimeExceeded"
        private const val MAX_MILES_TO_TRAVEL = "maxMilesToTravel"
        private const val TRAVEL_DESTINATION_ID = "travelDestinationId"
        private const val MUST_CHECK_TRAVEL_TIME = "mustCheckTravelTime"
        private const val TIME_TO_TRAVEL_FIRST_WARNING =
            "timeToTravelFirstWarning"
        private const val TIME_TO_TRAVEL_SECOND_WARNING =
            "timeToTravelSecondWarning"
        private const val TIME_TO_TRAVEL_END = "timeToTravelEnd"
        private const val QR_ALERT_BLACKLIST = "qrAlertBlacklist"
        private const val AWS_CONFIG = "awsconfig"
        private const val TRAVEL_ACCUMULATED_TIME = "travelAccumulatedTime"
        /**
         * Travel defaults in minutes: 180 is 3 h, 240 is 4 h and 480 is 8 h.
         */
        private const val THREE_HOURS_IN_MINUTES = 180L
        private const val FOUR_HOURS_IN_MINUTES = 240L
        private const val EIGHT_HOURS_IN_MINUTES = 480L
        /**
         * Millisecond durations: 300,000 is 5 minutes, 3,600,000 is 1 hour and 604,800,000 is 7 ×
         * 24 × 3600 × 1000, one week.
         */
        private const val FIVE_MINUTES_IN_MILLISECONDS = 300000L
        private const val ONE_HOUR_IN_MILLISECONDS = 3600000L
        private const val ONE_WEEK_IN_MILLISECONDS = 604800000L
        private const val TIMESTAMP_TICKETS = "timestampTickets"
        private const val TIMESTAMP_TICKETS_COUNT = "timestampTicketsCount"
        private const val SHIFT_CAP_MAX_SECONDS_ENABLED = "shiftCapMaxSecondsEnabled"
        private const val SHIFT_CAP_WARNINGS_MINUTES = "shiftCapWarningMinutes"
        private const val FIX_SERVER_DOWN_FAILED = "fix_server_down_failed"
        private const val LAST_SHIFT = "lastShift"
        private const val OVERTIME_ALERT_SHOWN = "overtimeAlertShown"
        private const val STIPEND_MESSAGE_SHOWN = "stipendMessageShown"
        private const val GEOFENCE_TOO_BAD_ACCURACY = "geofenceTooBadAccuracy"
        private const val GEOFENCE_EXIT_LOCATION = "geofenceExitLocation"
        private const val TICKET_DISTANCE_RESTRICTION_ENABLED =
            "ticketDistanceRestrictionEnabled"
        private const val SHOW_SUBMISSION_SUCCESS_DIALOG_ENABLED = "showSubmissionSuccessDialog"
        private const val STIPEND_MESSAGE = "stipendMessage"
        private const val MAX_DISTANCE_SHOW_MARKERS_IN_METERS = "maxDistanceShowMarkersInMeters"
        private const val TRAVEL_MORE_STORES_STORE = "travelMoreStoresStore"
        private const val TRAVEL_MORE_STORES_TIMESTAMP = "travelMoreStoresTimestamp"
        private const val LOCATION_SETTINGS = "locationSettings"
        private const val USE_NEW_HISTORY = "use_new_history"
        private const val LAST_TIPS_REQUEST_TIMESTAMP = "lastTipsRequestTimestamp"
        private const val LAST_WEEKLY_TIPS_REQUEST_TIMESTAMP = "lastWeeklyTipsRequestTimestamp"
        private const val TIME_CARD_TTL = "timeCardTtl"
        private const val TIME_CARD_PIN_TTL = "timeCardPinTtl"
        private const val IS_TIME_CARD_FIRST_TIME = "isTimeCardFirstTime"
        private const val PAYROLL_CONTACT_INFO = "payrollContactInfo"
        private const val REFRESH_CONFIG_IN_MILLISECONDS = "refreshConfigInMilliseconds"
        private const val NETWORK_ANALYTICS_TTL = "networkAnalyticsTtl"
        private const val FEATURE_FLAGS = "featureFlags"
        private const val LAST_TIME_SURVEY_ALERT_WAS_SHOWN = "lastTimeSurveyAlert"
        private const val FIRST_MEAL_WAIVER = "firstMealWaiver"
        private const val SECOND_MEAL_WAIVER = "secondMealWaiver"

        private const val EMPLOYEE_FORMS_STORES_MAX_RADIUS_IN_KILOMETERS = "employeeFormsStoresMaxRadiusInKilometers"
        private const val FORM_IMAGES_BUCKET = "formImagesBucket"
        private const val CUSTOM_MENU_PARENT_GROUP_IDS = "customMenuParentGroupIds"
        private const val LAST_TO_DO_ITEM_SELECTED = "lastToDoItemSelected"
        private const val RULES_INFO_JSON = "rulesInfoJson"
        private const val FORM_LANGUAGE = "formLanguage"

    }
}
