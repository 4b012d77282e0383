/*
 * Holds the form being filled, its arguments, submission and proof of service item for screens
 * sharing this view model. None of it is observable, so readers see values only when they read
 * them.
 */
package com.zenlerel.ui.forms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.Submission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainFormViewModel @Inject constructor(
    application: Application,
    ) : AndroidViewModel(application) {

    var submission: Submission? = null
    var currentForm: Form? = null
    var currentFormArguments: FormArguments? = null
    var proofOfServiceItem: ProofOfServiceItem? = null

    /**
     * Clears all four fields together.
     */
    fun invalidate(){
        submission = null
        currentForm = null
        currentFormArguments = null
        proofOfServiceItem = null
    }
}
