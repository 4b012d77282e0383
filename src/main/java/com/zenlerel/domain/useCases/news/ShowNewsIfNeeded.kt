/*
 * Wraps FetchNews so the caller gets a single lambda that always receives a list, empty when the
 * fetch returns null or reports no data. It is bound as a singleton.
 */
package com.zenlerel.domain.useCases.news

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.NewsItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowNewsIfNeeded @Inject constructor(
    private val fetchNews: FetchNews
) {

    operator fun invoke(callback: (List<NewsItem>) -> Unit) {
        fetchNews.invoke(object : LoadDataCallback<List<NewsItem>?> {
            override fun onDataLoaded(data: List<NewsItem>?) {
                callback.invoke(data ?: emptyList())
            }

            // The error is dropped, so the caller cannot tell a failure from having no new news.
            override fun onDataNotAvailable(dataError: DataError?) {
                callback.invoke(emptyList())
            }
        })
    }

}
