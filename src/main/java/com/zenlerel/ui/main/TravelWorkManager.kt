/*
 * Schedules and cancels a chain of three one-time works: first warning, second warning, and the
 * end worker that clocks out. All three carry one tag and one shared input Data with all three
 * messages. Each worker reads its own key from that Data. The preference values are minutes
 * counted from the start of travel, while each chained delay starts when the previous work
 * finishes, so the later delays are differences between those values.
 */
package com.zenlerel.ui.main

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenlerel.data.preference.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TravelWorkManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences
) {
    companion object {
        private const val travelWorkTag = "TRAVEL_WORK_TAG"
    }

    fun startTravelWorker(firstMessage: String, secondMessage: String, endMessage: String) {
        val data = Data.Builder()
            .putString(FirstWarningWorker.TIME_KEY, firstMessage)
            .putString(SecondWarningWorker.TIME_KEY, secondMessage)
            .putString(EndWarningWorker.TIME_KEY, endMessage)
            .build()

        val firstTravelWork =
            OneTimeWorkRequest.Builder(FirstWarningWorker::class.java)
                .setInitialDelay(
                    appPreferences.firstTravelWarningInMinutes,
                    TimeUnit.MINUTES
                )
                .setInputData(data)
                .addTag(travelWorkTag)
                .build()

        // Example: warnings at 10 and 25 minutes with the end at 40 give delays of 10, 15 and 15
        // minutes, so the works run near 10, 25 and 40 minutes after scheduling.
        val secondTravelWork =
            OneTimeWorkRequest.Builder(SecondWarningWorker::class.java)
                .setInitialDelay(
                    appPreferences.secondTravelWarningInMinutes - appPreferences.firstTravelWarningInMinutes,
                    TimeUnit.MINUTES
                )
                .setInputData(data)
                .addTag(travelWorkTag)
                .build()

        val endTravelWork =
            OneTimeWorkRequest.Builder(EndWarningWorker::class.java)
                .setInitialDelay(
                    appPreferences.travelEndTimeInMinutes - appPreferences.secondTravelWarningInMinutes,
                    TimeUnit.MINUTES
                )
                .setInputData(data)
                .addTag(travelWorkTag)
                .build()

        // beginWith and then make each work wait for the one before it, so the end worker runs
        // only after both warnings have succeeded.
        WorkManager.getInstance(context)
            .beginWith(firstTravelWork)
            .then(secondTravelWork)
            .then(endTravelWork)
            .enqueue()
    }

    /**
     * Cancels every work with the travel tag, whether enqueued, waiting in the chain or running,
     * so the whole chain stops at once.
     */
    fun stopTravelWorker() {
        WorkManager.getInstance(context).cancelAllWorkByTag(travelWorkTag)
    }
}
