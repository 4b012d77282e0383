package com.zenlerel.data

import com.zenlerel.data.model.DataError

/**
 * Callback to retrieve data.
 *
 * Best practices:
 * 1. Keep this interface as long as it is still used by Java classes. Otherwise you should consider
 *    using Kotlin coroutines whenever possible.
 * 2. For new features it is recommended to use Kotlin coroutines and Flow.
 */
interface LoadDataCallback<in T> {
    /**
     * Because T is declared `in`, a callback for a supertype can be passed where a subtype is
     * loaded.
     */
    fun onDataLoaded(data: T)
    fun onDataNotAvailable(dataError: DataError?)
}
