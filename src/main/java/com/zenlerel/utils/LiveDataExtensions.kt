package com.zenlerel.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

fun <T> Fragment.onChange(liveData: LiveData<T>, onChange: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) {
        // Null values are dropped; observation is tied to the view lifecycle.
        it?.apply(onChange)
    }
}
