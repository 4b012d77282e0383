package com.zenlerel.data.factory

import com.zenlerel.data.model.SimpleUser

object SimpleUserFactory {

    /**
     * Create SimpleUser with 'vendor' user type
     * @return SimpleUser
     */
    val vendor: SimpleUser
        get() {
            // Each access builds a new SimpleUser, so callers can modify it without affecting
            // other callers.
            val user = SimpleUser()
            user.userType = "vendor"

            return user
        }

    /**
     * Create SimpleUser with 'employee' user type
     * @return SimpleUser
     */
    val employee: SimpleUser
        get() {
            val user = SimpleUser()
            user.userType = "employee"

            return user
        }
}
