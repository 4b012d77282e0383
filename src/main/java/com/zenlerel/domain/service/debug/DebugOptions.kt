/*
 * Declares a debug-options switch that can be observed as LiveData, read directly, or set.
 */
package com.zenlerel.domain.service.debug

import androidx.lifecycle.MutableLiveData

interface DebugOptions {
    val debugOptionsEnabled: MutableLiveData<Boolean>
    fun isDebugOptionsEnabled(): Boolean
    fun setDebugOptionsEnabled(
        enabled: Boolean
    )
}
