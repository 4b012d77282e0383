/*
 * Logs the stored user back in, refreshes config and re-arms shift alarms on any received
 * broadcast, and does nothing when no user is stored. The work moves to the process executor and
 * then to a default-dispatcher coroutine, so onReceive returns before it ends.
 */
package com.zenlerel.shiftCap

import android.content.Context
import android.content.Intent
import com.zenlerel.AppExecutors
import com.zenlerel.data.model.Company
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.clock.GetLastClockSync
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.domain.useCases.login.Login
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AppUpdatedBroadcastReceiver : Hilt_AppUpdatedBroadcastReceiver() {

	@Inject
	lateinit var appExecutors: AppExecutors

	@Inject
	lateinit var appPreferences: AppPreferences

	@Inject
	lateinit var login: Login

	@Inject
	lateinit var getLastClockSync: GetLastClockSync

	@Inject
	lateinit var fetchConfig: FetchConfig

	@Inject
	lateinit var shiftCapUtils: ShiftCapUtils

	override fun onReceive(context: Context, intent: Intent) {
		// The Hilt base class injects the fields above here, so this must run before any of them
		// is read.
		super.onReceive(context, intent)

		appExecutors.process().execute {
			val user = appPreferences.simpleUser

			if (user != null) {
				CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
					try {
						user.employeeNumber?.let {
							if (it.startsWith("HSS")) {
								appPreferences.company = "HSS"
							}
						}
						// A null company, or a name that matches no Company constant, throws here,
						// and the catch below logs it.
						login.invoke(simpleUser = user, Company.valueOf(appPreferences.company!!))
						fetchConfig.invoke(true)

						val lastClockEvent = getLastClockSync()
						val localLastShift = appPreferences.getLastShift()

						if (localLastShift != null && localLastShift.isAlarmSet) {
							// For example, a local shift with id 7 and its alarm set is re-armed
							// only if the last clock event is a clock-in with shiftId 7.
							if (lastClockEvent != null && lastClockEvent.isClockIn && lastClockEvent.shiftId == localLastShift.id) {
								try {
									shiftCapUtils.setupAlarms(context, localLastShift)
								} catch (securityException: SecurityException) {
									Timber.d("Cant set exact alarm for shift")
								}
							}
						}
					} catch (exception: Throwable) {
						if (exception is CancellationException) {
							throw exception
						}
						Timber.e(exception, "App update exception")
					}
				}
			}
		}
	}

}
