package com.zenlerel.domain.useCases.login

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.zenlerel.AppExecutors
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.login.service.LoginService
import com.zenlerel.data.model.Company
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.proofOfCompletion.ProofOfCompletionDataRepository
import com.zenlerel.data.remote.AppService
import com.zenlerel.data.remote.UpdaterInterceptor
import com.zenlerel.data.user.UserDataRepository
import com.zenlerel.domain.error.LoginException
import com.zenlerel.domain.service.geofence.GeofenceLocationService
import com.zenlerel.domain.time.TrustedTimeProvider
import com.zenlerel.utils.ApiResponseException
import com.zenlerel.utils.AppAnalytics
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signs in through the Login use case, LoginService and UserDataRepository against the backend
 * stand-in, with the service built as AppModule builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private lateinit var database: AppDatabase
    private lateinit var preferences: AppPreferences
    private lateinit var login: Login

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("presence.server", server.url())

        val direct = Executor { it.run() }
        val executors = AppExecutors(direct, direct, direct, direct)
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        preferences = AppPreferences(context)
        val appLogger = AppLogger(context, preferences)
        val userRepository = UserDataRepository(
            context, preferences, AppLocalDataSource(executors, database, preferences),
            ProofOfCompletionDataRepository(executors, database), appLogger, Dispatchers.IO
        )
        val appAnalytics = AppAnalytics(
            context, appLogger, preferences, userRepository,
            GeofenceLocationService(preferences), TrustedTimeProvider(context)
        )
        login = Login(LoginService(appService()), userRepository, preferences, appAnalytics, appLogger)
    }

    // The client and Retrofit as AppModule's getService makes them for the service without the
    // auth interceptor; the base URL setting is read the same way.
    private fun appService(): AppService = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(UpdaterInterceptor(context) {}).build())
        .baseUrl(System.getProperty("presence.server") ?: "https://service.example")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
        .build()
        .create(AppService::class.java)

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty("presence.server")
    }

    private fun employee(number: String, pin: String) = SimpleUser().apply {
        employeeNumber = number
        ssnPin = pin
        userType = SimpleUser.EMPLOYEE_USER_TYPE
    }

    @Test
    fun employeeSignsInAndTheTokenIsStored() {
        runBlocking { login(employee("1001", "1234"), Company.KBS) }

        assertNotNull(preferences.jwtToken)
        assertEquals("1001", preferences.simpleUser?.employeeNumber)
        assertEquals("KBS", preferences.company)
    }

    @Test
    fun wrongPinGivesLoginError() {
        try {
            runBlocking { login(employee("1001", "0000"), Company.KBS) }
            fail("Login should have failed")
        } catch (e: LoginException) {
            val apiError = (e.dataError?.throwable as ApiResponseException).dataError
            assertEquals(401, apiError.apiStatusCode)
            assertEquals("INVALID_CREDENTIALS", apiError.getApiErrorCode())
        }
        assertNull(preferences.jwtToken)
    }
}
