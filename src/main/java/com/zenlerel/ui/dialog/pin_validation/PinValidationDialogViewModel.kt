package com.zenlerel.ui.dialog.pin_validation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zenlerel.domain.TimeCards
import com.zenlerel.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel responsible for managing PIN validation logic.
 *
 * This ViewModel handles PIN validation for user authentication, delegating the actual validation logic
 * to `TimeCards` together with the `UserRepository`.
 *
 * The ViewModel should be used to check if a user-provided PIN is valid before performing further actions
 * based on the authentication result.
 *
 * @param application The application instance used to provide context to the ViewModel.
 * @param userRepository The repository used to retrieve user-specific data.
 */
@HiltViewModel
class PinValidationDialogViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Validates the provided user PIN.
     *
     * It utilizes `TimeCards` to handle the actual validation logic.
     *
     * @param pin The PIN entered by the user.
     * @return `true` if the entered PIN is valid, otherwise `false`.
     */
    fun validateUserPin(pin: String): Boolean = with(TimeCards) {
        // validatePin resolves inside TimeCards scope, and its Boolean is returned unchanged, so
        // every rule on PIN content, empty input included, is decided there.
        validatePin(userRepository, pin)
    } // Delegate PIN validation to TimeCards
}
