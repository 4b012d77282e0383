/*
 * Builds diagnostic entries and writes structured JSON log lines through Timber. logInfo and
 * logError call log, which adds operation and createdAt to the metadata and flattens it into one
 * JSON string. JSON errors are caught and logged, not thrown. The clock methods choose a message
 * from the clock's type flags and delegate to logInfo or logError.
 */
package com.zenlerel.data.logger

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DiagnosticEntry
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceJsonUtils
import com.zenlerel.utils.PresenceStringUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@Singleton
class AppLogger @Inject constructor(
  @ApplicationContext private val context: Context,
  private val preferences: AppPreferences,
) {
  /**
   * Paired success and failure messages for each kind of clock event.
   */
  companion object {
    private const val CLOCK_IN_CREATED = "Clock In Created"
    private const val FAILED_CREATE_CLOCK_IN = "Failed to Create Clock In"

    private const val CLOCK_IN_NEW_JOB_CREATED = "Clock In For New Job Created"
    private const val FAILED_CREATE_CLOCK_IN_FOR_NEW_JOB = "Failed to Create Clock In For New Job"

    private const val CLOCK_OUT_CREATED = "Clock Out Created"
    private const val FAILED_CREATE_CLOCK_OUT = "Failed to Create Clock Out"

    private const val GEOFENCE_AUTO_CLOCK_OUT_CREATED = "Geofence Auto Clock Out Created"
    private const val FAILED_CREATE_GEOFENCE_AUTO_CLOCK_OUT = "Failed to Create Geofence Auto Clock Out"

    private const val SHIFT_CAP_CLOCK_OUT_CREATED = "Shift Cap Clock Out Created"
    private const val FAILED_CREATE_SHIFT_CAP_CLOCK_OUT = "Failed to Create Shift Cap Clock Out"

    private const val CLOCK_STATE_RESET_CREATED = "Clock State Reset Created"
    private const val FAILED_CREATE_CLOCK_STATE_RESET = "Failed to Create Clock State Reset"
  }

  /**
   * Carrier and the current location stored in preferences, shared by every diagnostic entry.
   */
  private fun getCommonDiagnosticEntry(): DiagnosticEntry {
    val diagnosticEntry = DiagnosticEntry().apply {
      carrier = AppUtils.getCarrier(context)
      deviceLocation = preferences.currentLocation
    }
    return diagnosticEntry
  }

  /**
   * Name and email are set only when non-empty. The description is always set, even when empty.
   */
  fun getDiagnosticLogEntry(
    name: String?,
    email: String,
    description: String
  ): DiagnosticEntry {
    val diagnosticEntry = getCommonDiagnosticEntry()
    if (!PresenceStringUtils.isEmpty(name)) {
      diagnosticEntry.name = name
    }
    if (!PresenceStringUtils.isEmpty(email)) {
      diagnosticEntry.email = email
    }
    diagnosticEntry.descriptionProblem = description
    return diagnosticEntry
  }

  private fun buildLogMessage(
    jsonMessage: JSONObject,
    metadata: Any?
  ): String {
    // Null metadata leaves only operation and createdAt in the message.
    if (metadata != null) {
      if (metadata is JSONObject) {
        // flatten JSON to 1 level deep
        PresenceJsonUtils.flattenJSONObject("", ".", metadata, jsonMessage)
      } else {
        // A string, number or collection serializes to non-object JSON, so the JSONObject
        // constructor throws JSONException, which logInfo and logError catch.
        val gson = Gson()
        val jsonStr = gson.toJson(metadata)
        val jsonObj = JSONObject(jsonStr)
        PresenceJsonUtils.flattenJSONObject("", ".", jsonObj, jsonMessage)
      }
    }
    return jsonMessage.toString()
  }

  private fun buildLogMessagesByOperation(
    operation: String?,
    metadata: Any?,
    createdAt: String
  ): String {
    // JSONObject metadata is reused as the message itself, so the caller's object gains operation
    // and createdAt keys.
    val jsonMessage = if (metadata is JSONObject) {
      metadata
    } else {
      JSONObject()
    }
    // put overwrites any existing operation or createdAt key in the metadata. A null operation
    // removes that key instead.
    jsonMessage.put("operation", operation)
    jsonMessage.put("createdAt", createdAt)

    return buildLogMessage(jsonMessage, metadata)
  }

  @Throws(JSONException::class)
  private fun log(level: Int, operation: String?, metadata: Any?) {
    val logMsg = buildLogMessagesByOperation(operation, metadata, PresenceDateUtils.formatCurrentDate())
    // Only Log.ERROR goes to Timber.e. Every other level is logged as info.
    if (level == Log.ERROR) {
      Timber.e(logMsg)
    } else {
      Timber.i(logMsg)
    }
  }

  /**
   * The first true flag wins, so a clock flagged as both in and out is logged as a clock in.
   * Geofence is checked before shift cap. If no flag is true, nothing is logged.
   */
  fun logClockCreation(clock: Clock) {
    when {
      clock.isClockIn -> logInfo(CLOCK_IN_CREATED, clock)
      clock.isClockOut -> {
        when {
          clock.isGeofenceClockOut -> logInfo(GEOFENCE_AUTO_CLOCK_OUT_CREATED, clock)
          clock.isShiftCapClockOut -> logInfo(SHIFT_CAP_CLOCK_OUT_CREATED, clock)
          else -> logInfo(CLOCK_OUT_CREATED, clock)
        }
      }
      clock.isClockInForNewJob -> {
        logInfo(CLOCK_IN_NEW_JOB_CREATED, clock)
      }
      clock.isClockStateReset -> {
        logInfo(CLOCK_STATE_RESET_CREATED, clock)
      }
    }
  }

  /**
   * Mirrors logClockCreation, with failure messages at error level.
   */
  fun logClockCreationError(clock: Clock) {
    when {
      clock.isClockIn -> {
        logError(FAILED_CREATE_CLOCK_IN, clock)
      }
      clock.isClockOut -> {
        when {
          clock.isGeofenceClockOut -> {
            logError(FAILED_CREATE_GEOFENCE_AUTO_CLOCK_OUT, clock)
          }
          clock.isShiftCapClockOut -> {
            logError(FAILED_CREATE_SHIFT_CAP_CLOCK_OUT, clock)
          }
          else -> {
            logError(FAILED_CREATE_CLOCK_OUT, clock)
          }
        }
      }
      clock.isClockInForNewJob -> {
        logError(FAILED_CREATE_CLOCK_IN_FOR_NEW_JOB, clock)
      }
      clock.isClockStateReset -> {
        logError(FAILED_CREATE_CLOCK_STATE_RESET, clock)
      }
    }
  }

  /**
   * JvmOverloads gives Java callers a one-argument form that has no metadata.
   */
  @JvmOverloads
  fun logInfo(
    operation: String,
    metadata: Any? = null
  ) {
    try {
      log(Log.INFO, operation, metadata)
    } catch (e: JSONException) {
      e.printStackTrace()
      Timber.e(e)
    }
  }

  @JvmOverloads
  fun logError(
    operation: String?,
    metadata: Any? = null
  ) {
    try {
      log(Log.ERROR, operation, metadata)
    } catch (e: JSONException) {
      e.printStackTrace()
      Timber.e(e)
    }
  }

  /**
   * A null DataError is ignored. Otherwise its errors become the metadata under its operation, so
   * they pass through the Gson branch unless they are a JSONObject.
   */
  fun logError(dataError: DataError?) {
    dataError?.let {
      val errors = dataError.errors
      logError(it.operation, errors)
    }
  }

}
