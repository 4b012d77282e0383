/*
 * Turns the app's analytics calls into log lines: every method except flush and getInstance passes
 * a fixed event name and a list of key/value pairs to track. track joins them and writes one info
 * line through Timber. The class implements the analytics interfaces of the menu, network stats,
 * form, agreement, audit, proof of completion, screenshot, survey, time card and tips features. It
 * also adds many clock, store, shift, travel, geofence and location events of its own. No state is
 * shared between calls: the constructor arguments are not kept as properties and nothing is
 * buffered, so events can be logged in any order.
 */
package com.zenlerel.utils

import android.content.Context
import com.zenlerel.data.forms.FormAnalytics
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.DiagnosticEntry
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.model.Origin
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.ShiftUptimeMetrics
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.Travel
import com.zenlerel.data.model.UserType
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormUrlRequest
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.networkAnalytics.entities.RequestsData
import com.zenlerel.data.model.screenshot.Screenshot
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.NetworkStatsAnalytics
import com.zenlerel.data.repository.menu.MenuAnalytics
import com.zenlerel.domain.analytics.AgreementAnalytics
import com.zenlerel.domain.analytics.AuditsAnalytics
import com.zenlerel.domain.analytics.ProofOfCompletionAnalytics
import com.zenlerel.domain.analytics.ScreenshotAnalytics
import com.zenlerel.domain.analytics.SurveyAnalytics
import com.zenlerel.domain.analytics.TimeCardAnalytics
import com.zenlerel.domain.analytics.TipsAnalytics
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.geofence.GeofenceModel
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.geofence.GeofenceLocation
import com.zenlerel.domain.time.TrustedTimeProvider
import com.zenlerel.location.LocationOptions
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The app's analytics events. No analytics service is reachable, so each event is written to the
 * log as one line: "Analytics <event> key=value, ...". The constructor is the one
 * AppAnalytics_Factory calls; the logging needs none of its arguments.
 */
@Singleton
@Suppress("UNUSED_PARAMETER")
class AppAnalytics @Inject constructor(
    @ApplicationContext context: Context,
    appLogger: AppLogger,
    appPreferences: AppPreferences,
    userRepository: UserRepository,
    geofenceLocation: GeofenceLocation,
    trustedTimeProvider: TrustedTimeProvider
) : MenuAnalytics, NetworkStatsAnalytics, FormAnalytics, AgreementAnalytics, AuditsAnalytics,
    ProofOfCompletionAnalytics, ScreenshotAnalytics, SurveyAnalytics, TimeCardAnalytics, TipsAnalytics {

    /**
     * getInstance asks Hilt for the AppAnalyticsInterface entry point on the application component
     * and returns its appAnalytics member. Code that cannot receive an injection still reaches the
     * instance this way.
     */
    companion object {
        /**
         * The injected instance, for callers outside injection.
         */
        @JvmStatic
        fun getInstance(context: Context): AppAnalytics =
            EntryPointAccessors.fromApplication(context, AppAnalyticsInterface::class.java).appAnalytics
    }

    /**
     * Each pair is rendered as key=value through a string template, so null prints as null and
     * objects print their toString; pairs are joined with a comma and a space. Example:
     * track("login", "user" to u, "state" to null) logs "Analytics login user=<u's toString>,
     * state=null". With no pairs the second placeholder is empty, giving "Analytics open_app ".
     * Whether the line reaches any output depends on the Timber trees planted.
     */
    private fun track(event: String, vararg values: Pair<String, Any?>) {
        Timber.i("Analytics %s %s", event, values.joinToString(", ") { "${it.first}=${it.second}" })
    }

    /**
     * Events are written as they happen; nothing is queued.
     */
    fun flush() = Unit

    /**
     * Logs how far the device clock is from the trusted time.
     */
    fun checkTimeOffset(trustedTime: Long) =
        track("time_offset", "offsetMillis" to System.currentTimeMillis() - trustedTime)

    /**
     * The language is logged exactly as the caller formats it; no locale lookup happens here.
     */
    fun updateUserSystemLanguage(language: String) = track("user_system_language", "language" to language)

    /**
     * The first element of the pair becomes the key, so setUserProperties("role" to "lead") logs
     * user_property role=lead, and a null second element logs role=null.
     */
    override fun setUserProperties(data: Pair<String, String?>) = track("user_property", data.first to data.second)

    // Session

    fun trackOpenApp() = track("open_app")

    @JvmOverloads
    fun trackLogin(simpleUser: SimpleUser, position: String? = null, payTypeCode: String? = null, state: String? = null) =
        track("login", "user" to simpleUser, "position" to position, "payTypeCode" to payTypeCode, "state" to state)

    fun trackLoginError(simpleUser: SimpleUser) = track("login_error", "user" to simpleUser)

    fun trackLogout() = track("logout")

    /**
     * The url is logged as given, with no trimming of path or query.
     */
    fun trackTokenExpiredError(url: String) = track("token_expired_error", "url" to url)

    /**
     * Logged as isConnected=true or isConnected=false; the method does not check the current
     * connection itself.
     */
    fun trackInternetStatusChange(isConnected: Boolean) = track("internet_status_change", "isConnected" to isConnected)

    // Clocks

    fun trackClockCreation(clock: Clock) = track("clock_creation", "clock" to clock)

    /**
     * Shares the clock_creation event name with the one-argument overload, and the extra keys tell
     * the two apart in the log. Only store.id is logged, and a missing clockIn or uptimeMetrics
     * shows as null.
     */
    fun trackClockCreation(
        checkLocationCount: Boolean,
        locationCount: Int,
        clock: Clock,
        clockIn: Clock?,
        store: Store,
        uptimeMetrics: ShiftUptimeMetrics?
    ) = track(
        "clock_creation", "checkLocationCount" to checkLocationCount, "locationCount" to locationCount,
        "clock" to clock, "clockIn" to clockIn, "store" to store.id, "uptimeMetrics" to uptimeMetrics
    )

    /**
     * Three overloads log clock_creation_error. This one has only the clock, the next adds the
     * location and uptime context, and the last takes a type string instead of a clock.
     */
    fun trackClockCreationError(clock: Clock) = track("clock_creation_error", "clock" to clock)

    fun trackClockCreationError(
        checkLocationCount: Boolean,
        locationCount: Int,
        clock: Clock,
        clockIn: Clock?,
        store: Store,
        error: String?,
        uptimeMetrics: ShiftUptimeMetrics?
    ) = track(
        "clock_creation_error", "checkLocationCount" to checkLocationCount, "locationCount" to locationCount,
        "clock" to clock, "clockIn" to clockIn, "store" to store.id, "error" to error, "uptimeMetrics" to uptimeMetrics
    )

    /**
     * Unlike the other two overloads, no clock is involved, and store is reduced to its id.
     * Example: ("in", a store with id 7, "timeout") logs type=in, store=7, error=timeout.
     */
    fun trackClockCreationError(type: String, store: Store, error: String) =
        track("clock_creation_error", "type" to type, "store" to store.id, "error" to error)

    fun trackClockRequest(clock: Clock) = track("clock_request", "clock" to clock)

    fun trackClockRequestSuccess(clock: Clock) = track("clock_request_success", "clock" to clock)

    /**
     * Java callers may omit errorCode, which then logs as errorCode=null.
     */
    @JvmOverloads
    fun trackClockRequestError(clock: Clock, errorCode: String? = null) =
        track("clock_request_error", "clock" to clock, "errorCode" to errorCode)

    fun trackDuplicatedClockError(clock: Clock) = track("duplicated_clock_error", "clock" to clock)

    fun trackClockInvalidError(clock: Clock) = track("clock_invalid_error", "clock" to clock)

    /**
     * Both counts are logged as passed; zero is logged like any other value.
     */
    fun trackSendFailedClockServerDown(clocksSent: Int, proofsSent: Int) =
        track("send_failed_clock_server_down", "clocksSent" to clocksSent, "proofsSent" to proofsSent)

    fun trackClockedInNotificationAdded() = track("clocked_in_notification_added")

    fun trackClockedInNotificationRemoved() = track("clocked_in_notification_removed")

    fun trackClockOutWithMissingSnapshots() = track("clock_out_with_missing_snapshots")

    /**
     * The Assignment is written whole through its toString under the key assignment.
     */
    fun trackAssignmentSelection(assignment: Assignment) = track("assignment_selection", "assignment" to assignment)

    /**
     * The whole VisoDetailsResponse is written through its toString, so the line grows with the
     * response.
     */
    fun trackVisoQuestionsAnswered(visoDetails: VisoDetailsResponse) =
        track("viso_questions_answered", "visoDetails" to visoDetails)

    fun trackVisoAnswersRequired(visoDetails: VisoDetailsResponse) =
        track("viso_answers_required", "visoDetails" to visoDetails)

    /**
     * count is logged as passed, including zero for an empty list.
     */
    fun trackServicePerformanceListShown(count: Int) = track("service_performance_list_shown", "count" to count)

    fun trackSnapshotRequired(clock: Clock) = track("snapshot_required", "clock" to clock)

    fun trackSnapshotReminderScheduled() = track("snapshot_reminder_scheduled")

    // Proofs of completion and images

    fun trackClockProofOfCompletionCreation(proof: ClockProofOfCompletion) =
        track("clock_proof_of_completion_creation", "proof" to proof)

    /**
     * Same event name as the one-argument overload above; this one adds the clock, which logs as
     * clock=null when absent.
     */
    fun trackClockProofOfCompletionCreation(clock: Clock?, proof: ClockProofOfCompletion) =
        track("clock_proof_of_completion_creation", "clock" to clock, "proof" to proof)

    fun trackClockProofOfCompletionCreationError(proof: ClockProofOfCompletion) =
        track("clock_proof_of_completion_creation_error", "proof" to proof)

    /**
     * Pairs with the one-argument error overload above in the same way, adding a nullable clock.
     */
    fun trackClockProofOfCompletionCreationError(clock: Clock?, proof: ClockProofOfCompletion) =
        track("clock_proof_of_completion_creation_error", "clock" to clock, "proof" to proof)

    fun trackClockProofOfCompletionRequest(proof: ClockProofOfCompletion) =
        track("clock_proof_of_completion_request", "proof" to proof)

    /**
     * Accepts a null proof and logs proof=null instead of failing.
     */
    fun trackClockProofOfCompletionRequestSuccess(proof: ClockProofOfCompletion?) =
        track("clock_proof_of_completion_request_success", "proof" to proof)

    /**
     * error defaults to null, so Java callers also get a one-argument form.
     */
    @JvmOverloads
    fun trackClockProofOfCompletionRequestError(proof: ClockProofOfCompletion?, error: String? = null) =
        track("clock_proof_of_completion_request_error", "proof" to proof, "error" to error)

    fun trackClockProofOfCompletionInvalidError(proof: ClockProofOfCompletion?) =
        track("clock_proof_of_completion_invalid_error", "proof" to proof)

    fun trackProofClockOutNotFound(proof: ClockProofOfCompletion?) = track("proof_clock_out_not_found", "proof" to proof)

    /**
     * The ClockImage is logged under the shorter key image, here and in the other clock image
     * events.
     */
    fun trackClockImageRequest(clockImage: ClockImage) = track("clock_image_request", "image" to clockImage)

    fun trackClockImageRequestSuccess(clockImage: ClockImage) = track("clock_image_request_success", "image" to clockImage)

    /**
     * Both arguments may be missing: a null image logs image=null, and an omitted error logs
     * error=null.
     */
    @JvmOverloads
    fun trackClockImageRequestError(clockImage: ClockImage?, error: String? = null) =
        track("clock_image_request_error", "image" to clockImage, "error" to error)

    fun trackClockImageInvalidError(clockImage: ClockImage) = track("clock_image_invalid_error", "image" to clockImage)

    /**
     * Implements ProofOfCompletionAnalytics; like the two overrides after it, it only writes a log
     * line.
     */
    override fun trackProofOfCompletionRequired() = track("proof_of_completion_required")

    override fun trackSkipProofOfCompletion() = track("skip_proof_of_completion")

    /**
     * Logged under the key named key, so the line reads using_custom_proof_form
     * key=<proofOfCompletionKey>.
     */
    override fun trackUsingCustomProofForm(proofOfCompletionKey: String) =
        track("using_custom_proof_form", "key" to proofOfCompletionKey)

    // Proof of location

    fun trackProofOfLocationSuccess(store: Store, method: String, clockInOrClockOut: String) =
        track("proof_of_location_success", "store" to store.id, "method" to method, "action" to clockInOrClockOut)

    /**
     * clockInOrClockOut is logged under action, and store as its id; a null error prints
     * error=null.
     */
    fun trackProofOfLocationError(store: Store, method: String, error: String?, clockInOrClockOut: String) =
        track("proof_of_location_error", "store" to store.id, "method" to method, "error" to error, "action" to clockInOrClockOut)

    // Stores

    fun trackChangeStore(store: Store, nearStoresCount: Int) =
        track("change_store", "store" to store.id, "nearStoresCount" to nearStoresCount)

    /**
     * The ?. call lets a missing selection through: a null store logs selectedStore=null instead
     * of throwing.
     */
    fun trackEmptyStores(selectedStore: Store?) = track("empty_stores", "selectedStore" to selectedStore?.id)

    fun trackOpenSelectShiftError(store: Store) = track("open_select_shift_error", "store" to store.id)

    fun trackRefreshStores() = track("refresh_stores")

    /**
     * lastRefreshTimestamp and lastRefreshTimestampSeconds are both logged exactly as given, with
     * no conversion between them; any null value prints as null.
     */
    fun trackRefreshStoresSuccess(
        source: String,
        appResume: Boolean,
        result: Int?,
        force: Boolean,
        travelMoreEnabled: Boolean,
        lastRefreshTimestamp: Long?,
        lastRefreshTimestampSeconds: Long?,
        currentTimeStamp: Long?,
        maxDistance: Int?
    ) = track(
        "refresh_stores_success", "source" to source, "appResume" to appResume, "result" to result,
        "force" to force, "travelMoreEnabled" to travelMoreEnabled, "lastRefreshTimestamp" to lastRefreshTimestamp,
        "lastRefreshTimestampSeconds" to lastRefreshTimestampSeconds, "currentTimeStamp" to currentTimeStamp,
        "maxDistance" to maxDistance
    )

    /**
     * Three overloads write refresh_stores_error; this bare one has no keys, so its line ends
     * right after the event name.
     */
    fun trackRefreshStoresError() = track("refresh_stores_error")

    /**
     * This refresh_stores_error overload is recognisable by its origin key; the nullable counts
     * print null when passed null.
     */
    fun trackRefreshStoresError(
        origin: String,
        locationReceived: Boolean,
        locationSaved: Boolean,
        apiSuccess: Boolean,
        storesAreAvailableOffline: Boolean?,
        areStoresLoaded: Boolean?,
        storesLoaded: Int?,
        maxTravelMiles: Int?,
        errorMessage: String
    ) = track(
        "refresh_stores_error", "origin" to origin, "locationReceived" to locationReceived,
        "locationSaved" to locationSaved, "apiSuccess" to apiSuccess,
        "storesAreAvailableOffline" to storesAreAvailableOffline, "areStoresLoaded" to areStoresLoaded,
        "storesLoaded" to storesLoaded, "maxTravelMiles" to maxTravelMiles, "errorMessage" to errorMessage
    )

    /**
     * This refresh_stores_error overload has the keys of trackRefreshStoresSuccess without result
     * and with errorCode, so success and failure lines can be compared key by key.
     */
    fun trackRefreshStoresError(
        source: String,
        appResume: Boolean,
        force: Boolean,
        travelMoreEnabled: Boolean,
        lastRefreshTimestamp: Long?,
        lastRefreshTimestampSeconds: Long?,
        currentTimeStamp: Long?,
        maxDistance: Int?,
        errorCode: String
    ) = track(
        "refresh_stores_error", "source" to source, "appResume" to appResume, "force" to force,
        "travelMoreEnabled" to travelMoreEnabled, "lastRefreshTimestamp" to lastRefreshTimestamp,
        "lastRefreshTimestampSeconds" to lastRefreshTimestampSeconds, "currentTimeStamp" to currentTimeStamp,
        "maxDistance" to maxDistance, "errorCode" to errorCode
    )

    /**
     * No counting happens here; callCount is logged as passed, next to origin.
     */
    fun trackRefreshStoresCountCheck(callCount: Int, origin: String) =
        track("refresh_stores_count_check", "callCount" to callCount, "origin" to origin)

    fun trackResetCurrentTimeStampStores(timestampStores: Long, reason: String) =
        track("reset_current_timestamp_stores", "timestampStores" to timestampStores, "reason" to reason)

    // Shifts

    fun trackShiftsLoadedByStore(storeId: String?, isStrictShiftSite: Boolean) =
        track("shifts_loaded_by_store", "storeId" to storeId, "isStrictShiftSite" to isStrictShiftSite)

    fun trackShiftsLoadedByStoreError(error: String?) = track("shifts_loaded_by_store_error", "error" to error)

    /**
     * Unlike trackShiftsLoadedByStore, storeId must be non-null here, and count is logged as
     * passed.
     */
    fun trackServiceOrdersLoadedByStore(storeId: String, count: Int) =
        track("service_orders_loaded_by_store", "storeId" to storeId, "count" to count)

    fun trackServiceOrdersLoadedByStoreError(error: String) = track("service_orders_loaded_by_store_error", "error" to error)

    /**
     * Only the shift's id is logged, not the whole ShiftResponse, as in the shift cap events
     * below.
     */
    fun trackShiftHidden(shift: ShiftResponse) = track("shift_hidden", "shift" to shift.id)

    /**
     * The three counts and the strict-site flag are logged side by side with the store's id and
     * name, either of which may print null.
     */
    fun trackShiftsShowed(
        onDemandCount: Int,
        onDemandShiftsCount: Int,
        upcomingCount: Int,
        isStrictShiftSite: Boolean,
        storeId: String?,
        storeName: String?
    ) = track(
        "shifts_showed", "onDemandCount" to onDemandCount, "onDemandShiftsCount" to onDemandShiftsCount,
        "upcomingCount" to upcomingCount, "isStrictShiftSite" to isStrictShiftSite, "storeId" to storeId,
        "storeName" to storeName
    )

    /**
     * This and the three shift cap events after it log only shift.id, so lines for one shift can
     * be matched by that value.
     */
    fun trackShiftCapNotValidDates(shift: ShiftResponse) = track("shift_cap_not_valid_dates", "shift" to shift.id)

    fun trackShiftCapReturnFromBreak(shift: ShiftResponse) = track("shift_cap_return_from_break", "shift" to shift.id)

    fun trackShiftCapDurationShowed(shift: ShiftResponse) = track("shift_cap_duration_showed", "shift" to shift.id)

    fun trackShiftCapAlarmsCreated(shift: ShiftResponse) = track("shift_cap_alarms_created", "shift" to shift.id)

    /**
     * Logged as shift_cap_shift_not_found_in_clock_out, so log searches use that event string, not
     * the method name.
     */
    fun trackShiftCapShiftNotFoundInColckOut(message: String) =
        track("shift_cap_shift_not_found_in_clock_out", "message" to message)

    // Travel

    fun trackStartTravel(clock: Clock, travel: Travel) = track("start_travel", "clock" to clock, "travel" to travel)

    /**
     * A null travel is allowed and logs travel=null next to the reason.
     */
    fun trackCancelTravel(travel: Travel?, reason: String) = track("cancel_travel", "travel" to travel, "reason" to reason)

    /**
     * otherDestination is logged as given; both stop-travel events accept a null travel.
     */
    fun trackStopTravelOnSelectedLocation(travel: Travel?, otherDestination: Boolean) =
        track("stop_travel_on_selected_location", "travel" to travel, "otherDestination" to otherDestination)

    fun trackStopTravelOnAnotherLocation(travel: Travel?, storeName: String?) =
        track("stop_travel_on_another_location", "travel" to travel, "storeName" to storeName)

    fun trackTravelDestinationGeofenceEntered(clock: Clock?) = track("travel_destination_geofence_entered", "clock" to clock)

    // Geofences

    fun trackGeofenceAdded(geofence: GeofenceModel) = track("geofence_added", "geofence" to geofence)

    /**
     * Both geofence add and remove log the whole GeofenceModel through its toString.
     */
    fun trackGeofenceRemoved(geofence: GeofenceModel) = track("geofence_removed", "geofence" to geofence)

    /**
     * The Clock parameter is named data but is logged under the key clock.
     */
    fun trackGeofenceUserLeftJobSite(data: Clock) = track("geofence_user_left_job_site", "clock" to data)

    /**
     * The parameter named store is a Clock and is logged under clock; both locations are logged in
     * full.
     */
    fun trackGeofenceUserReturnedToJobSite(store: Clock, exitLocation: DeviceLocation, enterLocation: DeviceLocation) =
        track("geofence_user_returned_to_job_site", "clock" to store, "exitLocation" to exitLocation, "enterLocation" to enterLocation)

    /**
     * timeDifference is logged as passed; the method does not compute it.
     */
    fun trackGeofenceEnterCalled(store: Clock, timeDifference: Long) =
        track("geofence_enter_called", "clock" to store, "timeDifference" to timeDifference)

    /**
     * Only the accuracy value is logged, with no location or clock.
     */
    fun trackGeofenceExitBadAccuracy(accuracy: Float) = track("geofence_exit_bad_accuracy", "accuracy" to accuracy)

    fun trackSkipGeofenceExit(clock: Clock) = track("skip_geofence_exit", "clock" to clock)

    fun trackLocationCheckAfterReturnWindow(attempts: Int) = track("location_check_after_return_window", "attempts" to attempts)

    // Location and its service

    fun trackLocationTimeout(options: LocationOptions) = track("location_timeout", "options" to options)

    fun trackLocationEnabled() = track("location_enabled")

    fun trackLocationDisabled() = track("location_disabled")

    fun trackDeviceRebooted() = track("device_rebooted")

    fun trackLocationPermissionsRevoked() = track("location_permissions_revoked")

    fun trackLocationServiceCheck() = track("location_service_check")

    /**
     * action is nullable and logs action=null when absent.
     */
    fun trackLocationServiceStarting(action: String?) = track("location_service_starting", "action" to action)

    fun trackLocationServiceStarted() = track("location_service_started")

    fun trackLocationServiceStartedAsForeground() = track("location_service_started_as_foreground")

    fun trackLocationServiceStartedAsForegroundWorker() = track("location_service_started_as_foreground_worker")

    fun trackLocationServiceBringToForeground() = track("location_service_bring_to_foreground")

    /**
     * The numbered stopping and self-stopping methods each log their own event name, with the
     * number as a suffix, and no other data.
     */
    fun trackLocationServiceStopping1() = track("location_service_stopping_1")

    fun trackLocationServiceStopping2() = track("location_service_stopping_2")

    fun trackLocationSelfStopping1() = track("location_self_stopping_1")

    fun trackLocationSelfStopping2() = track("location_self_stopping_2")

    fun trackLocationSelfStopping3() = track("location_self_stopping_3")

    /**
     * Unlike trackLocationServiceStarting, the action here is required.
     */
    fun trackUnknownLocationServiceAction(action: String) = track("unknown_location_service_action", "action" to action)

    /**
     * The exception is logged through its toString, which for a Throwable gives the class name and
     * message but no stack trace; the same holds for the other catch events below.
     */
    fun trackLocationStartCatch(e: Exception) = track("location_start_catch", "error" to e)

    fun trackLocationStartCatch2(e: Exception) = track("location_start_catch_2", "error" to e)

    fun trackLocationStartCatch3(e: Exception) = track("location_start_catch_3", "error" to e)

    fun trackLocationStartCatchWorker(e: Exception) = track("location_start_catch_worker", "error" to e)

    fun trackLocationConvertCatch(e: Exception) = track("location_convert_catch", "error" to e)

    // Permissions and settings

    fun trackLocationPermissionRequest() = track("location_permission_request")

    /**
     * The permission and settings events carry no data; each writes only its event name.
     */
    fun trackNotificationPermissionRequest() = track("notification_permission_request")

    fun trackCameraPermissionRequest() = track("camera_permission_request")

    fun trackOpenLocationSettings() = track("open_location_settings")

    fun trackLocationNeededSettings() = track("location_needed_settings")

    fun trackLocationRecommendedSettings() = track("location_recommended_settings")

    fun trackOpenAirPlaneModeSettings() = track("open_airplane_mode_settings")

    fun trackOpenMockProviderSettings() = track("open_mock_provider_settings")

    fun trackOpenNotificationsSettings() = track("open_notifications_settings")

    fun trackOpenAppSettings() = track("open_app_settings")

    // Logs and news

    fun trackLogRequestSuccess(logEntry: DiagnosticEntry) = track("log_request_success", "entry" to logEntry)

    /**
     * The DiagnosticEntry is logged whole under entry, for failures as for successes.
     */
    fun trackLogRequestError(logEntry: DiagnosticEntry) = track("log_request_error", "entry" to logEntry)

    /**
     * deletedLogs is logged as given, zero included.
     */
    fun trackDeleteOldLogsSuccess(deletedLogs: Int) = track("delete_old_logs_success", "deletedLogs" to deletedLogs)

    /**
     * The NewsItem is logged through its toString under the key news.
     */
    fun trackShowNews(newsItem: NewsItem) = track("show_news", "news" to newsItem)

    fun trackGetNewsRequestError(error: String) = track("get_news_request_error", "error" to error)

    // Phone stipend message

    fun trackPhoneStipendMessageShown() = track("phone_stipend_message_shown")

    fun trackPhoneStipendMessageAccept() = track("phone_stipend_message_accept")

    fun trackPhoneStipendMessageReject() = track("phone_stipend_message_reject")

    fun trackPhoneStipendMessageRequest() = track("phone_stipend_message_request")

    fun trackPhoneStipendMessageRequestSuccess() = track("phone_stipend_message_request_success")

    /**
     * Only the error event of the stipend message carries data; the other stipend events log just
     * their name.
     */
    fun trackPhoneStipendMessageRequestError(error: String) = track("phone_stipend_message_request_error", "error" to error)

    // Activity history

    fun trackPunchHistoryShown(count: Int) = track("punch_history_shown", "count" to count)

    /**
     * Logs the result count and two flags that say whether a query and a date range were part of
     * the search.
     */
    fun trackPunchHistorySearch(resultsCount: Int, withQuery: Boolean, withDates: Boolean) =
        track("punch_history_search", "resultsCount" to resultsCount, "withQuery" to withQuery, "withDates" to withDates)

    fun trackSwitchUseNewHistory(useNewHistory: Boolean) = track("switch_use_new_history", "useNewHistory" to useNewHistory)

    // Tickets

    fun trackRefreshTicketsSuccess(count: Int) = track("refresh_tickets_success", "count" to count)

    /**
     * A null error logs error=null; the count error variant below requires a string.
     */
    fun trackRefreshTicketsError(error: String?) = track("refresh_tickets_error", "error" to error)

    fun trackRefreshTicketsCountSuccess(count: Int) = track("refresh_tickets_count_success", "count" to count)

    fun trackRefreshTicketsCountError(error: String) = track("refresh_tickets_count_error", "error" to error)

    /**
     * Only item.id is logged, not the whole ProofOfServiceItem, as in the item-based form events
     * below.
     */
    fun trackShowVendorManagedTicketAlert(item: ProofOfServiceItem) =
        track("show_vendor_managed_ticket_alert", "item" to item.id)

    fun trackWebViewUnavailable() = track("web_view_unavailable")

    // Forms

    fun trackGetProofOfServiceItemFormUrl(item: ProofOfServiceItem) =
        track("get_proof_of_service_item_form_url", "item" to item.id, "type" to item.type)

    /**
     * item.id and item.type are logged together, so form url events for different item types can
     * be told apart.
     */
    fun trackGetProofOfServiceItemFormUrlSuccess(item: ProofOfServiceItem) =
        track("get_proof_of_service_item_form_url_success", "item" to item.id, "type" to item.type)

    /**
     * Adds the caller's reason to the same id and type keys as the request and success events.
     */
    fun trackGetProofOfServiceItemFormUrlError(item: ProofOfServiceItem, reason: String) =
        track("get_proof_of_service_item_form_url_error", "item" to item.id, "type" to item.type, "reason" to reason)

    /**
     * The nine arguments become nine keys in order; the nullable ones print null when absent.
     */
    fun trackSubmitProofOfServiceItemForm(
        id: String,
        type: String,
        result: String?,
        code: String?,
        submitAt: String?,
        formId: String?,
        metadata: String?,
        signedCount: Int,
        customerId: String
    ) = track(
        "submit_proof_of_service_item_form", "id" to id, "type" to type, "result" to result, "code" to code,
        "submitAt" to submitAt, "formId" to formId, "metadata" to metadata, "signedCount" to signedCount,
        "customerId" to customerId
    )

    /**
     * delayInSeconds and interrupted are logged as passed, with the item reduced to its id.
     */
    fun trackFormPreLoaded(item: ProofOfServiceItem, delayInSeconds: Int, interrupted: Boolean) =
        track("form_pre_loaded", "item" to item.id, "delayInSeconds" to delayInSeconds, "interrupted" to interrupted)

    fun trackFormLoadCompleted(item: ProofOfServiceItem, delayInSeconds: Int, interrupted: Boolean) =
        track("form_load_completed", "item" to item.id, "delayInSeconds" to delayInSeconds, "interrupted" to interrupted)

    fun trackSkipForm(item: ProofOfServiceItem, formLoadCompleted: Boolean) =
        track("skip_form", "item" to item.id, "formLoadCompleted" to formLoadCompleted)

    fun trackBackgroundForm(item: ProofOfServiceItem, formLoadCompleted: Boolean) =
        track("background_form", "item" to item.id, "formLoadCompleted" to formLoadCompleted)

    fun trackFormResubmitAttempt(item: ProofOfServiceItem) = track("form_resubmit_attempt", "item" to item.id)

    fun trackFormStateRestored() = track("form_state_restored")

    fun trackChangeFormLanguage(item: ProofOfServiceItem, language: String) =
        track("change_form_language", "item" to item.id, "language" to language)

    fun trackWebAssemblyError() = track("web_assembly_error")

    override fun trackGetFormRequest(type: String, request: FormUrlRequest) =
        track("get_form_request", "type" to type, "request" to request)

    /**
     * Only the form's templateId is logged; a null form logs form=null through the ?. call.
     */
    override fun trackGetFormRequestSuccess(type: String, request: FormUrlRequest, form: Form?) =
        track("get_form_request_success", "type" to type, "request" to request, "form" to form?.templateId)

    override fun trackGetFormRequestError(type: String, request: FormUrlRequest, error: String?) =
        track("get_form_request_error", "type" to type, "request" to request, "error" to error)

    /**
     * All five values are logged as passed, with date kept as the given string.
     */
    override fun trackSubmissionCreated(type: String, date: String, step: Int, proofOfServiceItemId: String, imageCount: Int) =
        track(
            "submission_created", "type" to type, "date" to date, "step" to step,
            "proofOfServiceItemId" to proofOfServiceItemId, "imageCount" to imageCount
        )

    /**
     * Both objects are reduced to their ids, under the keys item and submission.
     */
    override fun trackSubmissionUpload(proofOfServiceItem: ProofOfServiceItem, submission: Submission) =
        track("submission_upload", "item" to proofOfServiceItem.id, "submission" to submission.id)

    /**
     * Adds the remote submissionId, url and duration to the two ids of the upload event.
     */
    override fun trackSubmissionUploadSuccess(
        proofOfServiceItem: ProofOfServiceItem,
        submission: Submission,
        submissionId: Int,
        url: String,
        duration: Int,
    ) = track(
        "submission_upload_success", "item" to proofOfServiceItem.id, "submission" to submission.id,
        "submissionId" to submissionId, "url" to url, "duration" to duration
    )

    /**
     * The item may be null, which logs item=null; the submission id is always logged.
     */
    override fun trackSubmissionUploadError(
        proofOfServiceItem: ProofOfServiceItem?,
        submission: Submission,
        errorCode: String,
        errorMessage: String,
    ) = track(
        "submission_upload_error", "item" to proofOfServiceItem?.id, "submission" to submission.id,
        "errorCode" to errorCode, "errorMessage" to errorMessage
    )

    override fun trackFormImageUpload(name: String, url: String) = track("form_image_upload", "name" to name, "url" to url)

    override fun trackFormImageUploadSuccess(name: String, url: String, duration: Int) =
        track("form_image_upload_success", "name" to name, "url" to url, "duration" to duration)

    /**
     * Only in this image event is name nullable, logging name=null; the request and success image
     * events require it.
     */
    override fun trackFormImageUploadError(name: String?, url: String, error: String) =
        track("form_image_upload_error", "name" to name, "url" to url, "error" to error)

    // Menus

    override fun trackCustomMenuRequest(customerId: String) = track("custom_menu_request", "customerId" to customerId)

    /**
     * customerId appears in all three custom menu events, so their lines can be joined.
     */
    override fun trackCustomMenuRequestSuccess(customerId: String, count: Int) =
        track("custom_menu_request_success", "customerId" to customerId, "count" to count)

    /**
     * The error is required here, unlike the nullable errors of the agreement events.
     */
    override fun trackCustomMenuRequestError(customerId: String, error: String) =
        track("custom_menu_request_error", "customerId" to customerId, "error" to error)

    // Network

    override fun trackRequestStats(requestData: RequestsData) = track("request_stats", "requests" to requestData)

    // Agreements

    override fun trackOpenAgreement(agreement: Agreement) = track("open_agreement", "agreement" to agreement)

    /**
     * Every agreement event that takes an Agreement logs it whole through its toString.
     */
    override fun trackViewSignedAgreement(agreement: Agreement) = track("view_signed_agreement", "agreement" to agreement)

    override fun trackShowWaiversScreen() = track("show_waivers_screen")

    override fun trackShowGeneralBreakRules() = track("show_general_break_rules")

    override fun trackShowMealRules() = track("show_meal_rules")

    override fun trackShowRestRules() = track("show_rest_rules")

    override fun trackAgreementsLoadRequest() = track("agreements_load_request")

    /**
     * The parameter agreementsCount is logged under the shorter key count.
     */
    override fun trackAgreementsLoadSuccess(agreementsCount: Int) = track("agreements_load_success", "count" to agreementsCount)

    override fun trackAgreementsLoadError(error: String?) = track("agreements_load_error", "error" to error)

    override fun trackAgreementSignRequest(agreement: Agreement) = track("agreement_sign_request", "agreement" to agreement)

    override fun trackAgreementSignSuccess(agreement: Agreement) = track("agreement_sign_success", "agreement" to agreement)

    /**
     * Sign and revoke errors accept a null error string, logged as error=null.
     */
    override fun trackAgreementSignError(agreement: Agreement, error: String?) =
        track("agreement_sign_error", "agreement" to agreement, "error" to error)

    override fun trackAgreementRevokeRequest(agreement: Agreement) = track("agreement_revoke_request", "agreement" to agreement)

    override fun trackAgreementRevokeSuccess(agreement: Agreement) = track("agreement_revoke_success", "agreement" to agreement)

    override fun trackAgreementRevokeError(agreement: Agreement, error: String?) =
        track("agreement_revoke_error", "agreement" to agreement, "error" to error)

    // Audits

    override fun trackAuditsRequest(
        isOptional: Boolean,
        successful: Boolean,
        queryParams: Map<String, String>?,
        responseCount: Int?,
        totalAudits: Int?,
        customerId: String?,
        error: String?,
    ) = track(
        "audits_request", "isOptional" to isOptional, "successful" to successful, "queryParams" to queryParams,
        "responseCount" to responseCount, "totalAudits" to totalAudits, "customerId" to customerId, "error" to error
    )

    /**
     * queryParams is logged through the map's toString, for example {page=1} for a standard map,
     * or as null.
     */
    override fun trackAuditsSitesRequest(
        successful: Boolean,
        responseCount: Int?,
        totalSites: Int?,
        queryParams: Map<String, String>?,
        error: String?,
    ) = track(
        "audits_sites_request", "successful" to successful, "responseCount" to responseCount,
        "totalSites" to totalSites, "queryParams" to queryParams, "error" to error
    )

    // Screenshots

    override fun trackScreenshotTaken(screenshot: Screenshot?) = track("screenshot_taken", "screenshot" to screenshot)

    /**
     * The four events that take a Screenshot accept null and log screenshot=null for it.
     */
    override fun trackScreenshotUploadRequest(screenshot: Screenshot?) = track("screenshot_upload_request", "screenshot" to screenshot)

    override fun trackScreenshotUploadSuccess(screenshot: Screenshot?) = track("screenshot_upload_success", "screenshot" to screenshot)

    override fun trackScreenshotUploadError(screenshot: Screenshot?, error: String) =
        track("screenshot_upload_error", "screenshot" to screenshot, "error" to error)

    /**
     * The take and save errors identify the proof item by its id instead of a screenshot.
     */
    override fun trackScreenshotTakeError(proofItem: ProofOfServiceItem, error: String) =
        track("screenshot_take_error", "item" to proofItem.id, "error" to error)

    override fun trackScreenshotSaveError(proofItem: ProofOfServiceItem, error: String) =
        track("screenshot_save_error", "item" to proofItem.id, "error" to error)

    // Survey

    override fun trackSurveyAlertShown() = track("survey_alert_shown")

    /**
     * The survey link is logged in full beside the customer id.
     */
    override fun trackSurveyLinkOpened(customerId: String, surveyLink: String) =
        track("survey_link_opened", "customerId" to customerId, "surveyLink" to surveyLink)

    // Time cards

    override fun trackTimeCardPeriodsDataLoaded() = track("time_card_periods_data_loaded")

    override fun trackTimeCardPeriodsDetailsDataLoaded() = track("time_card_periods_details_data_loaded")

    override fun trackTimeCardEnterDetails() = track("time_card_enter_details")

    /**
     * type and successful are always present; amount and error print null when passed null.
     */
    override fun trackTimeCardRemoteRequest(type: String, successful: Boolean, amount: Int?, error: String?) =
        track("time_card_remote_request", "type" to type, "successful" to successful, "amount" to amount, "error" to error)

    /**
     * Carries no data, like the three time card events above that take no arguments.
     */
    override fun trackEnterTimeCardSection() = track("enter_time_card_section")

    // Tips and help center

    override fun trackQuickTipsRemoteRequest(successful: Boolean, error: String?) =
        track("quick_tips_remote_request", "successful" to successful, "error" to error)

    /**
     * from and userType are logged through their toString.
     */
    override fun trackEnterHelpCenter(from: Origin, userType: UserType) =
        track("enter_help_center", "from" to from, "userType" to userType)

    /**
     * Adds the enabled and successful flags and a nullable error to the keys of
     * trackEnterHelpCenter.
     */
    override fun trackHelpCenterReport(
        from: Origin,
        userType: UserType,
        enabled: Boolean,
        successful: Boolean,
        error: String?
    ) = track(
        "help_center_report", "from" to from, "userType" to userType, "enabled" to enabled,
        "successful" to successful, "error" to error
    )
}
