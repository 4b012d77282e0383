/*
 * Backs the settings screen: store sync, the last sync time, app info and a hidden switch for
 * debug options. init seeds the LiveData, builds the app info text, starts a Timer that refreshes
 * the relative "last update" text every minute, and reads the last clock once. onSyncStoresClick
 * refuses while clocked in. Otherwise it sets the loading flag and calls LoadStores, and either
 * outcome clears the flag and shows a snackbar. The timer runs on its own thread until onCleared
 * cancels it.
 */
package com.zenlerel.ui.settings

import android.app.Application
import android.text.format.DateUtils
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
        application: Application,
        private var loadStores: LoadStores,
        private val appPreferences: AppPreferences,
        private val debugOptions: DebugOptions,
        getLastClock: GetLastClock
) : AndroidViewModel(application) {

    /**
     * False at start; true only while a sync request is running.
     */
    private val mLoadingStores = MutableLiveData<Boolean>()
    /**
     * Shows the "checking" text until the timer first fires, one second after init.
     */
    private val mFormattedLastSyncDateTime = MutableLiveData<String>()
    private val mSnackbarEvent = SingleLiveEvent<SnackbarMessage>()
    /**
     * Built once in init.
     */
    private val mAppInfo: String

    /**
     * Set by the getLastClock callback; null when no clock is stored, when loading fails or before
     * the callback runs.
     */
    private var mCurrentClock: Clock? = null
    /**
     * Never reset, so every click from the tenth on enables debug options again and shows the
     * toast again.
     */
    private var mVersionClickCounter = 0
    /**
     * Runs tasks on its own background thread until cancelled.
     */
    private val mTimer = Timer()

    init {
        mLoadingStores.value = false
        mFormattedLastSyncDateTime.value = getString(R.string.last_update_checking)

        val context = application
        val versionCode = AppUtils.getVersionCode(context)
        val versionName = AppUtils.getVersionName(context)
        // For example, name App, version 1.2 and code 34 give "App 1.2 (Build: 34)"; Locale.US
        // keeps the digits ASCII.
        mAppInfo = String.format(Locale.US, "%s %s (Build: %d)", AppUtils.getAppName(), versionName, versionCode)

        // First run after 1000 ms, then every 60000 ms. It uses postValue because TimerTask runs
        // off the main thread.
        mTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mFormattedLastSyncDateTime.postValue(lastSyncDateTime)
            }
        }, ONE_SECOND.toLong(), ONE_MINUTE.toLong())

        // The current clock is read once, as the screen opens; with no clock stored it stays null.
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                mCurrentClock = data
            }

            // On failure mCurrentClock stays null, and sync remains allowed.
            override fun onDataNotAvailable(dataError: DataError?) {}
        })
    }

    fun onSyncStoresClick() {
        // Sync is blocked only when a clock is known and isClockIn is true.
        mCurrentClock?.let { if (it.isClockIn) {
                showSnackbarMessage(SnackbarMessage(R.string.sync_forbidden))
                return
            }
        }
        mLoadingStores.value = true
        loadStores.loadStores("origin_5", true, object : LoadDataCallback<Boolean> {
            override fun onDataLoaded(data: Boolean) {
                mLoadingStores.value = false
                showSnackbarMessage(SnackbarMessage(R.string.sync_locations_success))
                // Refreshes the text right away on success instead of waiting up to a minute for
                // the timer.
                mFormattedLastSyncDateTime.postValue(lastSyncDateTime)
            }
            override fun onDataNotAvailable(dataError: DataError?) {
                mLoadingStores.value = false
                showSnackbarMessage(SnackbarMessage(R.string.sync_locations_error, SnackbarMessage.SNACKBAR_ERROR))
            }
        })
    }

    override fun onCleared() {
        // Without this, the timer thread keeps posting after the view model is gone.
        mTimer.cancel()
        super.onCleared()
    }

    private fun showSnackbarMessage(message: SnackbarMessage) {
        mSnackbarEvent.setValue(message)
    }

    private fun getString(@StringRes resource: Int): String {
        return getApplication<Application>().getString(resource)
    }

    val lastSyncDateTime: String
        get() {
            // Relative span from the stored timestamp to now, at one-second resolution; a
            // timestamp five minutes old reads like "5 minutes ago".
            val relativeTimeSpan = DateUtils.getRelativeTimeSpanString(
                    appPreferences.timestampStores, java.lang.System.currentTimeMillis(),
                    ONE_SECOND.toLong())
            return String.format(getString(R.string.last_update_template), relativeTimeSpan)
        }

    fun getFormattedLastSyncDateTime(): LiveData<String> {
        return mFormattedLastSyncDateTime
    }

    fun countVersionClick() {
        mVersionClickCounter++
        if (mVersionClickCounter >= ENABLE_DEBUG_OPTIONS_CLICKS && !AppUtils.isRelease()) {
            debugOptions.setDebugOptionsEnabled(true)
            Toast.makeText(getApplication(), getString(R.string.debug_options_enabled), Toast.LENGTH_LONG).show()
        }
    }

    val appInfo: String
        get() = mAppInfo

    fun getIsLoadingStores(): MutableLiveData<Boolean> {
        return mLoadingStores
    }

    companion object {
        /**
         * Milliseconds, used as the timer delay and the span resolution.
         */
        const val ONE_SECOND = 1000
        /**
         * 60000 ms, the timer's refresh period.
         */
        const val ONE_MINUTE = 1000 * 60
        const val ENABLE_DEBUG_OPTIONS_CLICKS = 10
        const val KEY_CREW_ID = 0
    }
}
