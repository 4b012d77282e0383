/*
 * Fetches stores near a location from the remote service and caches store lists in the local
 * database. Remote results go straight to the caller's callback through Retrofit's asynchronous
 * enqueue and aren't saved here, so saveStores must be called separately to replace the cache.
 * Database writes and getStore's lookup run on the disk executor, and getStore posts its result
 * back on the main thread. getStoreSync queries on the calling thread, and getStores hands back
 * the DAO's LiveData as is.
 */
package com.zenlerel.data.stores

import androidx.lifecycle.LiveData

import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.AppService
import com.zenlerel.domain.repository.stores.StoresRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserStoresRepository(
    private val appExecutors: AppExecutors,
    private val appPreferences: AppPreferences,
    private val appService: AppService,
    private val database: AppDatabase
) : StoresRepository {

    companion object {
        private const val UNABLE_TO_LOAD_STORES = "Unable to load Stores"
    }

    override fun loadStores(
        deviceLocation: DeviceLocation,
        miles: Int,
        callback: LoadDataCallback<UserStores>
    ) {
        loadUserStores(deviceLocation, miles, callback)
    }

    private fun loadUserStores(
        deviceLocation: DeviceLocation,
        miles: Int,
        callback: LoadDataCallback<UserStores>
    ) {
        // Latitude, longitude and miles are passed to the service unchanged.
        val call = appService.getStores(
            deviceLocation.latitude,
            deviceLocation.longitude,
            miles
        )

        call.enqueue(object : Callback<UserStores> {
            override fun onResponse(call: Call<UserStores>, response: Response<UserStores>) {
                // A non-success HTTP status and an empty body both give the same error, with no
                // throwable attached.
                if (response.isSuccessful && response.body() != null) {
                    callback.onDataLoaded(response.body()!!)
                } else {
                    val apiDataError = DataErrorFactory.getApiDataError(UNABLE_TO_LOAD_STORES)
                    callback.onDataNotAvailable(apiDataError)
                }
            }

            // Network or conversion failures land here; the throwable is attached so callers can
            // tell them apart from a bad response.
            override fun onFailure(call: Call<UserStores>, t: Throwable) {
                val apiDataError = DataErrorFactory.getApiDataError(UNABLE_TO_LOAD_STORES).apply {
                    throwable = t
                }
                callback.onDataNotAvailable(apiDataError)
            }
        })
    }

    override fun saveStores(stores: List<Store>) {
        val saveRunnable = Runnable {
            // The last clock sync decides how much of the cache to clear before inserting.
            val clock = database.clockDao().getLastClockSync()

            // While clocked in, keep the stores and assignments of the current customer
            if (clock != null && clock.isClockIn) {
                // Rows for the clocked-in customer are kept; this needs a non-null customerId
                // whenever isClockIn is true.
                database.storeDao().deleteAllMinus(clock.customerId!!)
                database.assignmentDao().deleteAllMinus(clock.customerId!!)
            } else {
                database.storeDao().deleteAll()
                database.assignmentDao().deleteAll()
            }

            database.storeDao().insertAll(stores)

            // Assignments are only re-inserted for the "HSS" company; for any other company the
            // assignment table stays cleared after this save.
            if (appPreferences.company == "HSS") {
                for (store in stores) {
                    val assignments = store.assignmentsEmployee ?: continue
                    // Each assignment is linked to its parent store before insertion; stores with
                    // a null assignment list are skipped.
                    assignments.forEach { it.storeId = store.id }
                    database.assignmentDao().insertAll(assignments)
                }
            }
        }
        // The whole clear-and-insert sequence runs as one task on the disk executor, so saveStores
        // returns before the data is written.
        appExecutors.diskIO().execute(saveRunnable)
    }

    override fun getStoreSync(id: String?): Store? {
        // A null or empty id returns null without querying the database.
        if (!id.isNullOrEmpty()) {
            return database.storeDao().get(id)
        }
        return null
    }

    override fun getStore(id: String?, callback: LoadDataCallback<Store>) {
        if (!id.isNullOrEmpty()) {
            val getRunnable = Runnable {
                val store = database.storeDao().get(id)
                appExecutors.mainThread().execute {
                    store?.let {
                        callback.onDataLoaded(it)
                    } ?: callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Store."))
                }
            }
            appExecutors.diskIO().execute(getRunnable)
        } else {
            // An invalid id is reported at once on the caller's thread, while found and not-found
            // results arrive later on the main thread.
            callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Store."))
        }
    }

    override fun getStores(): LiveData<List<Store>> {
        return database.storeDao().getAll()
    }
}
