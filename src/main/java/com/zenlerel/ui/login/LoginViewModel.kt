/*
 * Runs a version check at construction, and when the check loads data it emits newsEvent. The view
 * then calls checkNews, which loads a news list and shows one item per dialog. Each dismissal
 * advances newsIndex and emits the next dialog. The last item is flagged so the view can tell when
 * the sequence ends.
 */
package com.zenlerel.ui.login

import androidx.lifecycle.ViewModel
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.NewsItem
import com.zenlerel.domain.useCases.news.ShowNewsIfNeeded
import com.zenlerel.domain.useCases.updateEvent.GetUpdateEvent
import com.zenlerel.domain.useCases.version.CheckVersion
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LoginViewModel
@Inject constructor(
    private val showNewsIfNeeded: ShowNewsIfNeeded,
    private val checkVersion: CheckVersion,
    getUpdateEvent: GetUpdateEvent
) : ViewModel() {

    // Index into newsList of the dialog now shown. It is reset to 0 whenever a new list arrives.
    private var newsIndex: Int = 0

    val updateEvent = getUpdateEvent()
    val newsEvent = SingleLiveEvent<Unit>()
    val showNewsDialogEvent = SingleLiveEvent<NewsDialogData>()
    private var newsList: List<NewsItem> = emptyList()

    init {
        checkVersion()
    }

    private fun checkVersion() {
        checkVersion.invoke(object : LoadDataCallback<Boolean> {
            override fun onDataLoaded(data: Boolean) {
                // The Boolean result is ignored, so any loaded value triggers the news event. An
                // unavailable result is only logged.
                newsEvent.call()
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Invalid Version")
            }
        })
    }

    fun checkNews() {
        showNewsIfNeeded { list ->
            newsList = list
            newsIndex = 0
            showCurrentNews()
        }
    }

    fun onNewsDialogDismissed() {
        // Example: with three items, successive dismissals move the index to 1, 2 and then 3, and
        // 3 ends the sequence.
        newsIndex++
        if (newsIndex < newsList.size) {
            showCurrentNews()
        }
    }

    private fun showCurrentNews() {
        // Protects against an empty list arriving from checkNews.
        if (newsIndex >= newsList.size) return
        val item = newsList[newsIndex]
        // isLast is true only for the final index, for example index 2 of a three-item list.
        showNewsDialogEvent.value = NewsDialogData(
            title = item.getTitle(),
            message = item.message?.text,
            isLast = newsIndex == newsList.size - 1
        )
    }
}
