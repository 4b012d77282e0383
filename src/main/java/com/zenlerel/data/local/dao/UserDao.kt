/*
 * Room queries over the user table, split into vendors where isEmployee is 0 and employees where
 * it is 1. Each lookup comes either as observable LiveData or as a direct nullable read.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.zenlerel.data.model.User

@Dao
interface UserDao : BaseDao<User> {
    @Query("DELETE FROM user")
    fun deleteAll()

    @Query("SELECT * FROM user")
    fun getAll(): LiveData<List<User>>

    /**
     * LIKE treats % and _ in the argument as wildcards and, in SQLite, ignores ASCII case, so this
     * is not a strict equality match on ident.
     */
    @Query("SELECT * FROM user WHERE ident LIKE :vendorIdent AND isEmployee = 0")
    fun getVendor(vendorIdent: String): LiveData<User>

    /**
     * Blocking read that returns null when no vendor row matches.
     */
    @Query("SELECT * FROM user WHERE ident LIKE :vendorIdent AND isEmployee = 0")
    fun getVendorSync(vendorIdent: String): User?

    @Query("SELECT * FROM user WHERE ident LIKE :employeeNumber AND isEmployee = 1")
    fun getEmployee(employeeNumber: String): LiveData<User>

    /**
     * Blocking read that returns null when no employee row matches.
     */
    @Query("SELECT * FROM user WHERE ident LIKE :employeeNumber AND isEmployee = 1")
    fun getEmployeeSync(employeeNumber: String): User?
}
