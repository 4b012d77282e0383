/*
 * Fetches the remote configuration and copies its values into AppPreferences, where other code
 * reads them. fetch runs the service call through apiCall under the operation name "config".
 * saveParams writes the feature flags first and then the other settings, and it may start the AWS
 * SDK. isFeatureEnabled reads back the flags string that saveFeatureFlags stored and parses it as
 * JSON on every call.
 */
package com.zenlerel.data.config

import android.content.Context

import com.zenlerel.data.ImageUploaderFactory
import com.zenlerel.data.model.ConfigResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.AppService
import com.zenlerel.domain.repository.config.ConfigRepository
import com.zenlerel.utils.apiCall

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigDataRepository @Inject constructor(
    private val appService: AppService,
    private val appPreferences: AppPreferences,
    private val imageUploaderFactory: ImageUploaderFactory,
    private val context: Context
) : ConfigRepository {

    override suspend fun fetch(): ConfigResponse {
        return apiCall("config") { appService.getConfig() }
    }

    override fun saveParams(config: ConfigResponse) {
        saveFeatureFlags(config)
        saveConfig(config)
    }

    override fun isFeatureEnabled(key: String, defaultValue: Boolean?): Boolean {
        // A missing key or a non-boolean value gives defaultValue, and a null defaultValue gives
        // false. Stored text that is not a JSON object makes the JSONObject constructor throw
        // JSONException.
        return JSONObject(appPreferences.getFeatureFlags()).optBoolean(key, defaultValue ?: false)
    }

    private fun saveConfig(config: ConfigResponse) {

        appPreferences.setCurrentTimestampConfig()
        appPreferences.maxMilesToTravel = config.maxMilesToTravel
        appPreferences.maxDistanceToShowMarkers = config.maxDistanceToShowMarkersInMeters
        appPreferences.geofenceTooBadAccuracy = config.geofenceTooBadAccuracy
        appPreferences.defaultTravelDistanceInMiles = config.defaultTravelDistanceInMiles
        appPreferences.payrollContactInfo = config.payrollContactInfo
        appPreferences.employeeFormsStoresMaxRadiusInKilometers = config.employeeFormsStoresMaxRadiusInKilometers
        appPreferences.formImagesBucket = config.formImagesBucket
        appPreferences.firstTravelWarningInMinutes = config.firstTravelWarningInMinutes
        appPreferences.secondTravelWarningInMinutes = config.secondTravelWarningInMinutes
        appPreferences.travelEndTimeInMinutes = config.travelEndTimeInMinutes
        // A null interval leaves the value already stored in place, and the same holds for the
        // optional sections below.
        config.refreshConfigInMilliseconds?.let { appPreferences.setRefreshConfigInMilliseconds(it) }

        config.shiftCapConfig?.let {
            appPreferences.shiftCapMaxSecondsEnabled = it.maxShiftDuration
            appPreferences.setShiftCapWarningsMinutes(it.warningMinutes)
        }

        config.phoneStipendMessage?.let {
            appPreferences.stipendMessage = it
        }

        config.awsConfig?.let {
            appPreferences.awsConfig = it
            // The SDK is set up only once. A later config still replaces the stored awsConfig but
            // does not set the SDK up again.
            if (!imageUploaderFactory.isAwsInitialized()) {
                imageUploaderFactory.initAwsSdk(context, it)
            }
        }

        // Stored as JSON array text. If the attestation or its "rulesInfo" array is missing, null
        // is written and any earlier value is cleared.
        val rulesInfo = config.getAttestationAsJsonObject()?.getAsJsonArray("rulesInfo")?.toString()
        appPreferences.rulesInfo = rulesInfo
    }

    private fun saveFeatureFlags(config: ConfigResponse) {
        // The flags are stored in their string-template form, which isFeatureEnabled later parses
        // as a JSON object.
        appPreferences.setFeatureFlags("${config.featureFlags}")
        appPreferences.formImagesBucket = config.formImagesBucket
        // Each id is converted with toLong before it is stored.
        appPreferences.customMenuParentGroupIds =
            config.customMenuParentGroupIds.map { it.toLong() }
    }
}
