/*
 * Declares storage for clock punches, their images and their proof-of-completion records. The last
 * clock can be read as LiveData, through a callback, by a blocking call or by a suspend call.
 * Saves and updates report back through SaveDataCallback and loads through LoadDataCallback, while
 * counting and listing all proofs return directly.
 */
package com.zenlerel.domain.repository.clock

import androidx.lifecycle.LiveData
import com.zenlerel.data.ClearDataCallback
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ShiftUptimeMetrics
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.VisoDetailsResponse

interface ClockRepository {
    val lastClock: LiveData<Clock?>

    fun getLastClock(callback: LoadDataCallback<Clock?>)

    /**
     * Returns on the calling thread, unlike getLastClock, which hands its result to the callback
     * instead.
     */
    fun getLastClockSync(): Clock?

    suspend fun getLastClockSuspend(): Clock?

    fun saveClock(
        clock: Clock,
        clockIn: Clock?,
        store: Store,
        visoDetails: VisoDetailsResponse?,
        saveDataCallback: SaveDataCallback<Void?>?,
        uptimeMetrics: ShiftUptimeMetrics? = null
    )

    fun updateClock(
        clock: Clock,
        saveDataCallback: SaveDataCallback<Clock>
    )

    /**
     * The callback's saved value is nullable, so it may be absent.
     */
    fun updateClockImage(
        clockImage: ClockImage,
        saveDataCallback: SaveDataCallback<ClockImage>
    )

    fun getNotSentClocks(loadDataCallback: LoadDataCallback<Clock?>)

    fun updateClockProofOfCompletion(
        proof: ClockProofOfCompletion,
        saveDataCallback: SaveDataCallback<ClockProofOfCompletion>
    )

    fun getClockProofOfCompletionsNotSent(loadDataCallback: LoadDataCallback<List<ClockProofOfCompletion>?>)

    fun getPreviousClock(): Clock?

    fun countClockInsSince(sinceDate: String): Int

    /**
     * Takes its cut-off date as a String, as countClockInsSince does, so callers must agree on the
     * date format.
     */
    fun countResetsSince(sinceDate: String): Int

    fun clearClocks(callback: ClearDataCallback)

    fun getAllProofSync(): List<ClockProofOfCompletion>
}
