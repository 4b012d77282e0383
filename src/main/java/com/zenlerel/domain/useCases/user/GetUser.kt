/*
 * Resolves the current user in two steps: it reads the lightweight SimpleUser from the repository,
 * then loads the full User from local storage by that key, as either LiveData or a callback. With
 * no SimpleUser, the LiveData form logs an error and returns an empty MutableLiveData that never
 * emits, and the callback form sends a local DataError to onDataNotAvailable.
 */
package com.zenlerel.domain.useCases.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.User
import com.zenlerel.domain.repository.UserRepository
import javax.inject.Inject

class GetUser @Inject constructor(
    private val userRepository: UserRepository,
    private val localDataSource: AppLocalDataSource,
    private val appLogger: AppLogger
) {

    fun getUser(): LiveData<User> {
        val simpleUser = userRepository.getSimpleUser()
        simpleUser?.let {
            return localDataSource.getUser(it)
        }

        appLogger.logError("Unable to Get Current User")
        return MutableLiveData()
    }

    fun getUser(callback: LoadDataCallback<User>) {
        val simpleUser = userRepository.getSimpleUser()
        simpleUser?.let {
            // This return leaves the whole method, so the run block after the elvis runs only when
            // getSimpleUser gives null.
            return localDataSource.getUser(it, callback)
        } ?: run {
            val dataError = DataErrorFactory.getLocalDataError("Unable to Get Current User")
            appLogger.logError(dataError)
            callback.onDataNotAvailable(dataError)
        }
    }

    fun getSimpleUser(): SimpleUser? {
        return userRepository.getSimpleUser()
    }
}
