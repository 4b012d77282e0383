/*
 * Holds the tip and the login flag taken from the SavedStateHandle under the keys below, and
 * exposes them as read-only LiveData. Each value is read once, at construction; a missing key
 * leaves that LiveData's value null.
 */
package com.zenlerel.ui.tips

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zenlerel.data.model.Tip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TipsDetailViewModel @Inject constructor(
    application: Application, state: SavedStateHandle
) : AndroidViewModel(application) {

    private val _isLoggedIn = MutableLiveData<Boolean>(state.get(IS_LOGGED_IN))
    val isLoggedIn: LiveData<Boolean> get() = _isLoggedIn

    private val _selectedTip = MutableLiveData<Tip>(state.get(TIP))
    val selectedTip: LiveData<Tip> get() = _selectedTip

    companion object {
        /**
         * The SavedStateHandle lookups use these exact strings as keys.
         */
        const val IS_LOGGED_IN = "isLoggedIn"
        const val TIP = "tip"
    }
}
