/*
 * User, PIN and login data access, with both a suspending and a callback form of getUser.
 */
package com.zenlerel.domain.repository

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.LoginResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.User
import com.zenlerel.domain.model.entities.PinTTLType

interface UserRepository {
    /**
     * Null is allowed here.
     */
    fun getSimpleUser(): SimpleUser?
    fun isPinExpired(): Boolean

    /**
     * The suspending overload returns a nullable User, while the callback overload below delivers
     * through LoadDataCallback.
     */
    suspend fun getUser(): User?
    fun getUser(callback: LoadDataCallback<User>)
    fun saveCrewId(value: String)
    fun saveUser(user: User)
    /**
     * simpleUser may be null.
     */
    fun saveUserData(simpleUser: SimpleUser?, loginResponse: LoginResponse)
    fun modifyPinTtl(type: PinTTLType)
    /**
     * A pass or fail check that returns only a Boolean.
     */
    fun validatePin(pin: String): Boolean
}
