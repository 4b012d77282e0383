/*
 * Stores, updates and reads clock records and their related proof-of-completion, image, question,
 * answer and store rows in the app database. Most methods that take a callback wrap their DAO
 * calls in a Runnable on the disk I/O executor, so their callbacks fire on that background thread.
 * getLastClock(callback) and clearClocks instead post their callback to the main-thread executor.
 * The plain getters query on the caller's thread, the suspend variant switches to Dispatchers.IO,
 * and one method returns LiveData. Loaded clocks and proofs get fields copied from their clock and
 * store rows before being handed to callers.
 */
package com.zenlerel.data.clock.repository

import androidx.lifecycle.LiveData
import com.zenlerel.AppExecutors
import com.zenlerel.data.ClearDataCallback
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockVisoAnswer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ClockLocalDataSource @Inject constructor(
        private val database: AppDatabase,
        private val appExecutors: AppExecutors
) {

    /**
     * Rejects a clock when isSamePunchType says it matches the most recent clock. Otherwise it
     * inserts the clock and reports success only for a positive row id, which it writes back onto
     * the passed clock object. Both outcomes reach the callback on the disk I/O thread.
     */
    fun save(clock: Clock, callback: SaveDataCallback<Clock>) {
        val job = Runnable {
            val lastSyncedClock = database.clockDao().getLastClockSync()

            // When the table has no last clock, the check is skipped, so the first clock ever
            // saved always goes to insert.
            if (lastSyncedClock != null && clock.isSamePunchType(lastSyncedClock)) {
                callback.onDataNotSaved(DataErrorFactory.getLocalDataError(String.format("Unable to save a clock of the same type (%s) of the current clock", clock.punchType)))

            } else {
                val id = database.clockDao().insert(clock)
                // A non-positive id is treated as a failed insert, and the clock's id is left
                // unchanged.
                if (id > 0) {
                    clock.id = id
                    callback.onDataSaved(clock)

                } else {
                    callback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to save a clock!"))
                }
            }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * getNotSent returns a single record, which is enriched with its store's proof flags. If no
     * store row matches customerId, those flags keep whatever values the record already had.
     */
    fun getNotSentClocks(callback: LoadDataCallback<Clock>) {
        val job = Runnable {
            val clocks = database.clockDao().getNotSent()

            if (clocks != null) {
                // customerId must be non-null here. The !! throws inside the job, so the callback
                // is then never called.
                val store = database.storeDao().get(clocks.customerId!!)
                if (store != null) {
                    clocks.isStoreProofRequired = store.proofRequired
                    clocks.storeProofOfLocationRequired = store.isProofOfLocationRequired
                }

                callback.onDataLoaded(clocks)
            } else {
                callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No clocks to send!"))
            }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * The DAO's LiveData is returned directly without the executor; callers observe it for changes
     * to the last clock.
     */
    fun getLastClock(): LiveData<Clock?> {
        return database.clockDao().getLastClock()
    }

    /**
     * Unlike save, this reads on disk I/O and then delivers the result on the main thread.
     */
    fun getLastClock(callback: LoadDataCallback<Clock>) {
        val job = Runnable {
            val clock = database.clockDao().getLastClockSync()
            appExecutors.mainThread().execute({
                if (clock != null) {
                    callback.onDataLoaded(clock)
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get last clock"))
                }
            })
        }

        appExecutors.diskIO().execute(job)
    }


    /**
     * An empty not-sent list reports onDataNotAvailable. Otherwise each proof gets the images and
     * questions keyed by its clockId, plus presenceServiceId and customerId from its clock and
     * parentGroupId and the proof flag from that clock's store. The proofs are updated in place
     * and the same list is returned.
     */
    fun getClockProofOfCompletionsNotSent(callback: LoadDataCallback<List<ClockProofOfCompletion>>) {
        val job = Runnable {
            val clockProofOfCompletionList = database.clockProofOfCompletionDao().getNotSent()

            if (clockProofOfCompletionList.isNotEmpty()) {

                for (proofOfCompletion in clockProofOfCompletionList) {
                    proofOfCompletion.images = database.clockImageDao().getClockImages(proofOfCompletion.clockId).toMutableList()
                    proofOfCompletion.questions = database.clockQuestionDao().getClockQuestions(proofOfCompletion.clockId).toMutableList()

                    val clock = database.clockDao().get(proofOfCompletion.clockId)
                    // A missing clock leaves store null, so the lines below fall back to 0L, ""
                    // and false. ClockRemoteService then refuses a proof with presenceServiceId 0.
                    val store = if (clock != null) database.storeDao().get(clock.customerId!!) else null

                    proofOfCompletion.presenceServiceId = clock?.presenceServiceId ?: 0L
                    proofOfCompletion.customerId = clock?.customerId ?: ""

                    proofOfCompletion.parentGroupId = store?.parentGroupId ?: 0L
                    proofOfCompletion.isStoreProofRequired = store?.proofRequired ?: false
                }
                callback.onDataLoaded(clockProofOfCompletionList)

            } else {
                callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No ClockProofOfCompletions to send!"))
            }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * Success means the DAO reported at least one updated row. On failure the item is attached to
     * the error for the caller.
     */
    fun updateClock(item: Clock, callback: SaveDataCallback<Clock>) {
        val job = Runnable {
            val updatedItems = database.clockDao().update(item)

            if (updatedItems > 0) {
                callback.onDataSaved(item)
            } else {
                callback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update clock!", item))
            }
        }

        appExecutors.diskIO().execute(job)
    }

    fun updateClockImage(item: ClockImage, callback: SaveDataCallback<ClockImage>) {
        val job = Runnable {
            val updatedItems = database.clockImageDao().update(item)

            if (updatedItems > 0) {
                callback.onDataSaved(item)
            } else {
                callback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update ClockImage!", item))
            }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * Each read of this property runs the query on the calling thread, with no executor involved.
     */
    val allProofSync: List<ClockProofOfCompletion>
        get() = database.clockProofOfCompletionDao().getAllSync()

    /**
     * This and the next three methods call the DAO synchronously on the caller's thread.
     */
    fun getLastClockSync(): Clock? {
        return database.clockDao().getLastClockSync()
    }

    fun countResetsSince(sinceDate: String): Int {
        return database.clockDao().countResetsSince(sinceDate)
    }

    fun countClockInsSince(sinceDate: String): Int {
        return database.clockDao().countClockInsSince(sinceDate)
    }

    fun getPreviousClock(): Clock? {
        return database.clockDao().getPreviousClock()
    }

    /**
     * The same query as getLastClockSync, moved to Dispatchers.IO so coroutines on the main thread
     * can call it.
     */
    suspend fun getLastClockSuspend(): Clock? = withContext(Dispatchers.IO) {
        return@withContext database.clockDao().getLastClockSync()
    }

    fun updateClockProofOfCompletion(item: ClockProofOfCompletion, callback: SaveDataCallback<ClockProofOfCompletion>) {
        val job = Runnable {
            val updatedItems = database.clockProofOfCompletionDao().update(item)

            if (updatedItems > 0) {
                callback.onDataSaved(item)
            } else {
                callback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update ClockProofOfCompletion!", item))
            }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * onDataCleared is posted to the main thread only after deleteAll has returned on disk I/O.
     */
    fun clearClocks(callback: ClearDataCallback) {
        val job = Runnable {
            database.clockDao().deleteAll()
            appExecutors.mainThread().execute { callback.onDataCleared() }
        }

        appExecutors.diskIO().execute(job)
    }

    /**
     * There is no callback, so the caller gets no signal when the insert finishes or fails.
     */
    fun insertClockVisoAnswerList(clockVisoAnswerList: List<ClockVisoAnswer>){
        val job = Runnable {
            database.clockVisoAnswerDao().insertAll(clockVisoAnswerList)
        }

        appExecutors.diskIO().execute(job)
    }
}
