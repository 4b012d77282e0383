/*
 * Resets local app state by tracking logout and location-service stopping in analytics, stopping
 * location updates, clearing preferences, zeroing the ticket counter and clearing the local data
 * source.
 */
package com.zenlerel.domain.useCases.data

import android.content.Context

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.utils.AppAnalytics

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ClearData @Inject constructor(
  @ApplicationContext private val context: Context,
  private val appLocalDataSource: AppLocalDataSource,
  private val appPreferences: AppPreferences,
  private val appAnalytics: AppAnalytics,
  private val ticketRepository: Lazy<TicketRepository>
) {

  operator fun invoke() {
    appPreferences.setStipendMessageShown(false)
    appAnalytics.trackLogout()
    appAnalytics.trackLocationServiceStopping2()
    LocationUpdatesService.stopService(context)
    appPreferences.clearAllKeys()
    // The repository comes through dagger.Lazy, so it is built on its first get rather than when
    // ClearData is built, and the ?. calls skip the reset if get or ticketCounter yields null.
    ticketRepository.get()?.ticketCounter?.postValue(0)
    appLocalDataSource.clearAllData()
  }
}
