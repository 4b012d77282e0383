/*
 * Keeps the signed-in user across preferences and the local data source. getSimpleUser reads the
 * lightweight user from preferences, and both getUser variants use it to look up the full User.
 * saveUserData stores a login response across the local store and preferences. A time-card PIN is
 * validated against the stored user. A successful check or a later ModifyPinTtl call moves the
 * expiry timestamp that isPinExpired compares with the current time.
 */
package com.zenlerel.data.user

import android.content.Context

import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.error.UserNotAvailableException
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.LoginEmployeeResponse
import com.zenlerel.data.model.LoginResponse
import com.zenlerel.data.model.LoginVendorResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.di.module.IODispatcher
import com.zenlerel.domain.model.entities.PinTTLType
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository

import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private var preferences: AppPreferences,
    private val localDataSource: AppLocalDataSource,
    private val proofOfCompletionRepository: ProofOfCompletionRepository,
    private val appLogger: AppLogger,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : UserRepository {
    override suspend fun getUser(): User {
        // A missing stored user throws here, before any switch to the IO dispatcher.
        val simpleUser = getSimpleUser() ?: throw UserNotAvailableException()

        return withContext(ioDispatcher) {
            // A null result from the local source surfaces as a NullPointerException.
            localDataSource.getUserSync(simpleUser)!!
        }
    }

    override fun getUser(callback: LoadDataCallback<User>) {
        // A preferences read failure still throws UserNotAvailableException instead of reaching
        // the callback.
        val simpleUser = getSimpleUser()

        if (simpleUser != null) {
            localDataSource.getUser(simpleUser, callback)
        } else {
            val error = DataErrorFactory.getLocalDataError("Unable to Get Current User")
            appLogger.logError(error)
            callback.onDataNotAvailable(error)
        }
    }

    override fun getSimpleUser(): SimpleUser? {
        return try {
            // Any exception from reading preferences becomes UserNotAvailableException, but a null
            // value is returned as null.
            preferences.simpleUser
        } catch (exception: Exception) {
            throw UserNotAvailableException()
        }
    }

    override fun isPinExpired(): Boolean {
        // The stored value is an epoch-millisecond deadline, so RESET, which stores now plus 0,
        // counts as expired from the next millisecond.
        return Date().time > preferences.timeCardPinTTL
    }

    override fun validatePin(pin: String): Boolean {
        val user = getSimpleUser()

        // With no stored user the comparison is null == pin, which is false, so the PIN is
        // rejected and the TTL is left alone.
        return if (user?.ssnPin == pin) {
            modifyPinTtl(PinTTLType.ACTIVE)
            true
        } else {
            false
        }
    }

    override fun modifyPinTtl(type: PinTTLType) {
        val currentTTL = Date().time
        val ttl = when (type) {
            PinTTLType.ACTIVE -> {
                context.resources.getInteger(R.integer.time_card_pin_validation_ttl)
            }
            PinTTLType.BACKGROUND -> {
                context.resources.getInteger(R.integer.time_card_pin_validation_background_ttl)
            }
            PinTTLType.RESET -> {
                0
            }
        }

        // Only a BACKGROUND update made while isTimeCardFirstTime is true is skipped, while ACTIVE
        // and RESET always write the deadline.
        if (!preferences.isTimeCardFirstTime || type != PinTTLType.BACKGROUND) {
            preferences.timeCardPinTTL = currentTTL + ttl
        }
    }

    override fun saveCrewId(value: String) {
        // Throws if no user is stored, and the whole SimpleUser is written back so the new crewId
        // persists.
        val user = getSimpleUser()!!
        user.crewId = value
        preferences.simpleUser = user
    }

    override fun saveUser(user: User) {
        localDataSource.saveUser(user)
    }

    override fun saveUserData(simpleUser: SimpleUser?, loginResponse: LoginResponse) {
        val newUser = extractUserFromResponse(loginResponse)

        localDataSource.saveUser(newUser)

        loginResponse.proofOfCompletion?.let {
            proofOfCompletionRepository.saveProofOfCompletion(it)
        }

        loginResponse.menu?.let {
            localDataSource.saveMenuTree(it)
        }

        // Preferences are written after the local saves, and simpleUser may be stored as null.
        preferences.jwtToken = loginResponse.token
        preferences.simpleUser = simpleUser
        // The stipend message counts as already shown exactly when the user has an attestation
        // time.
        preferences.setStipendMessageShown(newUser.stipendAttestedAt != null)
        preferences.resetTimestampNews()
    }

    private fun extractUserFromResponse(userResponse: LoginResponse): User {
        // Employee responses give their employee, vendor responses give their vendor or a blank
        // User, and any other type gives a blank User.
        val newUser = when (userResponse) {
            is LoginEmployeeResponse -> userResponse.employee
            is LoginVendorResponse -> userResponse.vendor ?: User()
            else -> User()
        }

        if (newUser.emailAddresses.isNotEmpty()) {
            // Only the first address is copied into email, and an empty list leaves email
            // unchanged.
            newUser.email = newUser.emailAddresses[0]
        }

        return newUser
    }
}
