/*
 * Holds the current clock and whether its snapshot still has unsigned steps. The last clock flows
 * into currentClock through setCurrentClock, and every change of currentClock calls
 * refreshSnapshot. refreshSnapshot reads the snapshot on the IO dispatcher and posts the flag. The
 * selected to-do tab is stored in preferences.
 */
package com.zenlerel.ui.toDoList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.data.model.Clock
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot
import com.zenlerel.domain.useCases.clock.GetLastClock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ToDoViewModel @Inject constructor(
    application: Application,
    getLastClock: GetLastClock,
    private val getClockWithSnapshot: GetClockWithSnapshot,
    private val preferences: AppPreferences,
    private val featureFlags: FeatureFlags
) : AndroidViewModel(application) {

    val currentClock = MediatorLiveData<Clock?>()
    val hasSnapshotLiveData = MediatorLiveData<Boolean>()

    init {
        currentClock.addSource(getLastClock.getLastClockData()) {
            setCurrentClock(it)
        }
        // Any currentClock update, null included, calls refreshSnapshot, which returns early when
        // there is no clock.
        hasSnapshotLiveData.addSource(currentClock){
            refreshSnapshot()
        }
    }

    var currentToDoTab: Int
        get() = preferences.lastToDoItemSelected
        set(value) {
            preferences.lastToDoItemSelected = value
        }

    private fun setCurrentClock(clock: Clock?) {
        currentClock.value = clock
        if (clock != null && clock.isClockIn)
            refreshSnapshot()
    }

    fun refreshSnapshot() {
        // With no clock, hasSnapshotLiveData keeps whatever value it last held.
        val clock = currentClock.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is posted when the clock record or its snapshot comes back null.
            getClockWithSnapshot(clock.id)?.snapshot?.let { snapshot ->
                // True while some steps of the snapshot are still unsigned
                hasSnapshotLiveData.postValue(snapshot.signedCount < snapshot.steps)
            }
        }
    }

    /**
     * Reads the feature flag again on every access rather than caching it.
     */
    val isAuditsEnabled: Boolean
        get() = featureFlags.isToDoListEnabled()
}
