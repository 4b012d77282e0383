/*
 * Keeps the debug-options flag in preferences and mirrors it in a LiveData. Both the LiveData's
 * first value and the direct read come out false in release builds, whatever is stored.
 */
package com.zenlerel.domain.service.debug

import androidx.lifecycle.MutableLiveData
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.AppUtils
import javax.inject.Inject

class DebugOptionsService @Inject constructor(
    private val preferences: AppPreferences
) : DebugOptions {
    private val _debugOptionsEnabled = MutableLiveData<Boolean>()

    init {
        // postValue may be called from any thread, whereas the setValue in setDebugOptionsEnabled
        // must run on the main thread.
        _debugOptionsEnabled.postValue(preferences.debugOptionsEnabled && !AppUtils.isRelease())
    }

    // === from DebugOptions ===
    override fun isDebugOptionsEnabled(): Boolean = preferences.debugOptionsEnabled && !AppUtils.isRelease()

    /**
     * Updates the observers first, then persists the value; the release check applies only when
     * the value is read back.
     */
    override fun setDebugOptionsEnabled(enabled: Boolean) {
        _debugOptionsEnabled.value = enabled
        preferences.debugOptionsEnabled = enabled
    }

    override val debugOptionsEnabled: MutableLiveData<Boolean>
        get() = _debugOptionsEnabled
}
