/*
 * Builds QrViewModel with the application and target string, which a no-argument factory cannot
 * supply.
 */
package com.zenlerel.ui.qr

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating Qr view model
 */
class QrViewModelFactory(
        private val application: Application,
        private val targetString: String
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Unchecked because the branch yields a QrViewModel that must be returned as the requested T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            with(modelClass) {
                when {
                    // Matches QrViewModel or any supertype of it; any other class throws.
                    isAssignableFrom(QrViewModel::class.java) -> QrViewModel(application, targetString)
                    else -> throw IllegalArgumentException("Unknown ViewModel class")
                }
            } as T
}
