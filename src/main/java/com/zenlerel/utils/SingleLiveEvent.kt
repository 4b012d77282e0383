package com.zenlerel.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value it is set to once: after one observer has received it, later
 * observers and re-subscriptions (e.g. after a configuration change) get nothing until a new value
 * is set.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event with no value, for events that carry none (SingleLiveEvent<Unit>): it sets
     * Unit, since a Kotlin observer of Unit doesn't take null.
     */
    @Suppress("UNCHECKED_CAST")
    @MainThread
    fun call() {
        value = Unit as T
    }

    /**
     * Same as call, from any thread: the event is posted to the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun callFromBackground() {
        postValue(Unit as T)
    }
}
