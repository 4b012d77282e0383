/*
 * Looks up a feature flag by key in the config repository and passes along the default, which is
 * false unless the caller gives another.
 */
package com.zenlerel.domain.useCases.config

import com.zenlerel.domain.repository.config.ConfigRepository

import javax.inject.Inject

class IsFeatureEnabled @Inject constructor(private val configRepository: ConfigRepository) {

  operator fun invoke(key: String, defaultValue: Boolean? = false): Boolean {
    return configRepository.isFeatureEnabled(key, defaultValue)
  }

}
