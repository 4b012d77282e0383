/*
 * Decides whether a news fetch may run, then loads news from the remote source and drops every
 * item whose id is already stored locally. Each remaining item is tracked in analytics, saved, and
 * marks the news timestamp. Only the filtered list is delivered, on the main thread. A refused
 * check, an empty remote result or a failure from either source ends in onDataNotAvailable
 * instead.
 */
package com.zenlerel.domain.useCases.news

import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.AppRemoteDataSource
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import javax.inject.Inject

class FetchNews @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val remoteDataSource: AppRemoteDataSource,
    private val localDataSource: AppLocalDataSource,
    private val appExecutors: AppExecutors
) {

    operator fun invoke(callback: LoadDataCallback<List<NewsItem>>) {
        // Expiry in milliseconds: in release 60*60*1000 = 3,600,000 (one hour), otherwise
        // 5*60*1000 = 300,000 (five minutes).
        val expiry = if (AppUtils.isRelease()) 60 * 60 * 1000 else 5 * 60 * 1000

        // The remote call is made only when newsHasOldData returns true for this expiry; otherwise
        // the caller gets onDataNotAvailable(null) with no network request.
        if (!appPreferences.newsHasOldData(expiry)) {
            callback.onDataNotAvailable(null)
            return
        }

        remoteDataSource.fetchNews(object : LoadDataCallback<List<NewsItem>?> {
            override fun onDataLoaded(data: List<NewsItem>?) {
                // A null or empty remote list reports no data with a null error and leaves the
                // stored timestamp unchanged.
                if (data != null && data.isNotEmpty()) {
                    // The local list holds ids of news already stored, used here as the filter.
                    localDataSource.getAllNews(object : LoadDataCallback<List<Int>> {
                        override fun onDataLoaded(alreadyShownNews: List<Int>) {
                            val filteredNews = ArrayList<NewsItem>()
                            data.forEach { item ->
                                if (!alreadyShownNews.contains(item.id)) {
                                    appAnalytics.trackShowNews(item)
                                    filteredNews.add(item)
                                }
                            }
                            // The timestamp is written even when every item was filtered out and
                            // filteredNews is empty.
                            appPreferences.setCurrentTimestampNews()
                            // Only the new items are saved, so the stored ids grow by what is
                            // delivered in this call.
                            localDataSource.saveNews(filteredNews)

                            val mainThread = appExecutors.mainThread()
                            // Only the success path is posted to the main thread; both
                            // onDataNotAvailable paths call back directly on the thread the data
                            // source uses.
                            mainThread.execute {
                                callback.onDataLoaded(filteredNews)
                            }
                        }

                        override fun onDataNotAvailable(dataError: DataError?) {
                            callback.onDataNotAvailable(dataError)
                        }
                    })
                } else {
                    callback.onDataNotAvailable(null)
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                appAnalytics.trackGetNewsRequestError(dataError!!.apiErrorMessage)
                callback.onDataNotAvailable(dataError)
            }
        })
    }

}
