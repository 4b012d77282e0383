package com.zenlerel.ui.attestation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.data.model.Tip
import com.zenlerel.data.preference.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for Rule Info
 *
 * View Model for Rule Info to provide data to the rule info screen
 */

@HiltViewModel
class RuleInfoViewModel @Inject constructor(
    application: Application,
    private val appPreferences: AppPreferences
) : AndroidViewModel(application) {

    private val _selectedTip = MutableLiveData<Tip?>()
    val selectedTip: LiveData<Tip?> = _selectedTip

    /**
     * Loads the tip associated with the provided ID if found to the [selectedTip] live data
     * @param tipId The tip id
     * */
    fun loadTipById(tipId: Long) {
        // The rules are parsed again from preferences on every call.
        try {
            val rulesInfo = appPreferences.rulesInfo
            val tips = Tip.parseRulesInfoToTips(rulesInfo)
            // Null results both when no tip has this id and when parsing throws, so observers
            // cannot tell the two apart.
            _selectedTip.value = tips.find { it.id == tipId }
        } catch (e: Exception) {
            _selectedTip.value = null
        }
    }
}
