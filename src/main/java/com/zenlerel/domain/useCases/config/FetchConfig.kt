/*
 * Fetches the remote config when the preferences report old data for the stored refresh interval,
 * or when forced. It then records the device language in analytics and stores the config along
 * with any optional sections it contains. Any failure while fetching or saving is wrapped as a
 * GetConfigException that carries an API data error with the original throwable attached.
 */
package com.zenlerel.domain.useCases.config

import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.ConfigResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.error.GetConfigException
import com.zenlerel.domain.repository.config.ConfigRepository
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository
import com.zenlerel.domain.useCases.agreement.UpdateMealWaiverPreferencesUseCase
import com.zenlerel.utils.AppAnalytics

import java.util.Locale

import javax.inject.Inject

class FetchConfig @Inject constructor(
  private val configRepository: ConfigRepository,
  private val appPreferences: AppPreferences,
  private val appLocalDataSource: AppLocalDataSource,
  private val proofOfCompletionRepository: ProofOfCompletionRepository,
  private val appAnalytics: AppAnalytics,
  private val updateMealWaiverPreferencesUseCase: UpdateMealWaiverPreferencesUseCase
) {

  suspend operator fun invoke(force: Boolean) {
    // Returns early, with no network call, when the data is not reported old and force is false.
    if (shouldRequestConfig(force).not()) return

    try {
      val configResponse = configRepository.fetch()
      val systemLanguage = Locale.getDefault().language

      appAnalytics.updateUserSystemLanguage(systemLanguage)
      saveConfig(configResponse)
    } catch (throwable: Throwable) {
      val error = DataErrorFactory.getApiDataError(UNABLE_TO_GET_CONFIG)
      error.throwable = throwable
      throw GetConfigException(error)
    }
  }

  private fun shouldRequestConfig(force: Boolean): Boolean {
    return appPreferences.configHasOldData(appPreferences.getRefreshConfigInMilliseconds()) || force
  }

  private fun saveConfig(config: ConfigResponse) {
    configRepository.saveParams(config)
    // Agreements, proof of completion and menu are each saved only when present, and a null
    // section is skipped.
    config.agreements?.run { updateMealWaiverPreferencesUseCase.invoke(this) }
    config.proofOfCompletion?.run { proofOfCompletionRepository.saveProofOfCompletion(this) }
    config.menu?.run { appLocalDataSource.saveMenuTree(this) }
  }

  companion object {

    private const val UNABLE_TO_GET_CONFIG: String = "Unable to get config"
  }
}
