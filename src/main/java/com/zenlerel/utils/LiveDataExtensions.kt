/*
 * LiveData helpers for observing in fragments and for delaying values that change quickly.
 */
package com.zenlerel.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> Fragment.onChange(liveData: LiveData<T>, onChange: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) {
        // Null values are skipped, so the callback only receives non-null data.
        it?.apply(onChange)
    }
}

/**
 * Emits the source's latest value once it has not changed for delayMillis.
 */
fun <T> debounce(source: LiveData<T>, delayMillis: Long, scope: CoroutineScope): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Shared across emissions, so each new value cancels the pending one; with a 300 ms delay,
    // values at 0 and 200 ms emit only the second, at 500 ms.
    var job: Job? = null
    result.addSource(source) { value ->
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            result.value = value
        }
    }
    return result
}
