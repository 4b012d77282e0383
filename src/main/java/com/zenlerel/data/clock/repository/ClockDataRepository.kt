/*
 * Saves clocks and reads clock, proof and image data through ClockLocalDataSource. Most methods
 * pass straight through, but saveClock wraps the caller's callback. After a successful save, that
 * wrapper stores the check-in answers, logs the clock, and starts or stops background work
 * depending on the clock type. Clock-outs also record analytics. Failures are tracked and logged
 * before being passed back to the caller.
 */
package com.zenlerel.data.clock.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zenlerel.data.ClearDataCallback
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockVisoAnswer
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ShiftUptimeMetrics
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.VisoDetailItem
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.worker.ClockSenderWorkerManager
import com.zenlerel.worker.ServiceRunningWorkerManager
import javax.inject.Inject

/**
 * Handles clock actions persistence, and data query.
 */
class ClockDataRepository @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val appLogger: AppLogger,
    private val clockLocalDataSource: ClockLocalDataSource,
    private val context: Context
) : ClockRepository {

    /**
     * clockIn, store and uptimeMetrics are used only for analytics, and only on clock-out or
     * failure. On success the caller's callback always receives null instead of the saved clock.
     */
    override fun saveClock(
        clock: Clock,
        clockIn: Clock?,
        store: Store,
        visoDetails: VisoDetailsResponse?,
        saveDataCallback: SaveDataCallback<Void?>?,
        uptimeMetrics: ShiftUptimeMetrics?
    ) {
        val saveDataCallbackLocal = object : SaveDataCallback<Clock?> {
            override fun onDataSaved(clockTmp: Clock?) {
                // If the save reports a null clock, none of the steps below run and the caller's
                // callback is never called.
                clockTmp?.let {
                    // Store the viso answers for the saved clock
                    visoDetails?.let { saveVisoDetails(clockTmp, it) }

                    appLogger.logClockCreation(clockTmp)
                    // Clock-in starts the running-service worker and sets the location count back
                    // to zero. A later clock-out then reports that count, sends pending clocks and
                    // cancels the worker.
                    if (clockTmp.isClockIn) {
                        ServiceRunningWorkerManager.enqueueWork(context)
                        appPreferences.resetLocationCount()
                    } else {
                        // The location count is read before any reset, so it reflects what was
                        // gathered since the last clock-in reset it.
                        appAnalytics.trackClockCreation(
                            appPreferences.shouldCheckLocationCount(),
                            appPreferences.getLocationCount(),
                            it, clockIn, store, uptimeMetrics
                        )
                        ClockSenderWorkerManager.sendPendingClocks(context)
                        ServiceRunningWorkerManager.cancelWork(context)
                    }
                    // Runs only after the side effects above, so the caller hears of success last.
                    saveDataCallback?.onDataSaved(null)
                }
            }

            override fun onDataNotSaved(dataError: DataError?) {
                // There is no saved clock on failure, so analytics and logs use the clock the
                // caller passed in.
                appAnalytics.trackClockCreationError(
                    appPreferences.shouldCheckLocationCount(),
                    appPreferences.getLocationCount(), clock,
                    clockIn, store, dataError?.operation, uptimeMetrics
                )
                appLogger.logError(dataError?.operation)
                appLogger.logClockCreationError(clock)
                saveDataCallback?.onDataNotSaved(dataError)
            }
        }
        // The save is the only direct action here; everything else in saveClock runs later, inside
        // the local callback.
        clockLocalDataSource.save(clock, saveDataCallbackLocal)
    }

    override fun getNotSentClocks(loadDataCallback: LoadDataCallback<Clock?>) {
        clockLocalDataSource.getNotSentClocks(loadDataCallback)
    }

    override fun updateClock(clock: Clock, saveDataCallback: SaveDataCallback<Clock>) {
        clockLocalDataSource.updateClock(clock, saveDataCallback)
    }

    override fun getClockProofOfCompletionsNotSent(loadDataCallback: LoadDataCallback<List<ClockProofOfCompletion>?>) {
        clockLocalDataSource.getClockProofOfCompletionsNotSent(loadDataCallback)
    }

    override fun updateClockImage(clockImage: ClockImage, saveDataCallback: SaveDataCallback<ClockImage>) {
        clockLocalDataSource.updateClockImage(clockImage, saveDataCallback)
    }

    override fun getLastClock(callback: LoadDataCallback<Clock?>) =
        clockLocalDataSource.getLastClock(callback)

    /**
     * Each read calls the data source again instead of keeping a field.
     */
    override val lastClock: LiveData<Clock?>
        get() = clockLocalDataSource.getLastClock()

    override suspend fun getLastClockSuspend(): Clock? = clockLocalDataSource.getLastClockSuspend()

    override fun clearClocks(callback: ClearDataCallback) =
        clockLocalDataSource.clearClocks(callback)

    override fun updateClockProofOfCompletion(
        proof: ClockProofOfCompletion,
        saveDataCallback: SaveDataCallback<ClockProofOfCompletion>
    ) = clockLocalDataSource.updateClockProofOfCompletion(
        proof,
        saveDataCallback
    )

    override fun getAllProofSync(): List<ClockProofOfCompletion> =
        clockLocalDataSource.allProofSync

    override fun getLastClockSync(): Clock? = clockLocalDataSource.getLastClockSync()

    /**
     * sinceDate is passed on unchanged, so its format must match what the data source expects.
     */
    override fun countResetsSince(sinceDate: String): Int =
        clockLocalDataSource.countResetsSince(sinceDate)

    override fun countClockInsSince(sinceDate: String): Int =
        clockLocalDataSource.countClockInsSince(sinceDate)

    override fun getPreviousClock(): Clock? = clockLocalDataSource.getPreviousClock()

    /**
     * Builds one answer row per question, each linked to the saved clock's id. For example, three
     * questions give three rows that share one clockId, inserted in one list. An empty question
     * list writes nothing.
     */
    private fun saveVisoDetails(clock: Clock, visoDetails: VisoDetailsResponse?) {
        visoDetails?.let {
            if (visoDetails.questions.isNotEmpty()) {
                val clockVisoAnswers: MutableList<ClockVisoAnswer> = ArrayList()
                for (visoDetail: VisoDetailItem in visoDetails.questions) {
                    val clockVisoAnswer = ClockVisoAnswer()
                    // Uses the clock reported by the save, not the one the caller built, so the id
                    // comes from the saved result.
                    clockVisoAnswer.clockId = clock.id
                    clockVisoAnswer.question = visoDetail.label.text
                    clockVisoAnswer.answer = visoDetail.answer
                    clockVisoAnswers.add(clockVisoAnswer)
                }
                clockLocalDataSource.insertClockVisoAnswerList(clockVisoAnswers)
            }
        }
    }
}
