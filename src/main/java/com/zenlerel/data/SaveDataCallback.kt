package com.zenlerel.data

import com.zenlerel.data.model.DataError

/**
 * Callback when saving data.
 *
 * Best practices:
 * 1. Keep this interface as long as it is still used by Java classes. Otherwise you should consider
 *    using Kotlin coroutines whenever possible.
 * 2. For new features it is recommended to use Kotlin coroutines and Flow.
 */
interface SaveDataCallback<in T> {
    /**
     * data may be null; saveClock reports success to its caller with null.
     */
    fun onDataSaved(data: T?)
    fun onDataNotSaved(dataError: DataError?)
}
