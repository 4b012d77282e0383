/*
 * Copies the first and second meal waivers found in an agreement list into app preferences, then
 * publishes them as analytics user properties. Each waiver is looked up by its code. A match is
 * stored through Waiver.fromAgreement, and a missing one is set to null. The analytics values are
 * read back from preferences after the writes, so they match what was stored.
 */
package com.zenlerel.domain.useCases.agreement

import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.domain.attestation.Waiver
import com.zenlerel.domain.attestation.WaiverType
import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

import kotlin.Pair

import timber.log.Timber

class UpdateMealWaiverPreferencesUseCase @Inject constructor(
    private val appPreferences: AppPreferences,
    private val appAnalytics: AppAnalytics
) {
    operator fun invoke(agreements: List<Agreement>) {
        try {
            // Code matching ignores case, so a code that differs from the WaiverType value only in
            // letter case still matches. firstOrNull keeps only the first such agreement and
            // ignores later duplicates.
            val firstMealWaiver = agreements.firstOrNull {
                it.code.equals(WaiverType.FIRST_MEAL_WAIVER.value, ignoreCase = true)
            }
            if (firstMealWaiver != null) {
                appPreferences.firstMealWaiver = Waiver.fromAgreement(firstMealWaiver)
            } else {
                appPreferences.firstMealWaiver = null
            }

            val secondMealWaiver = agreements.firstOrNull {
                it.code.equals(WaiverType.SECOND_MEAL_WAIVER.value, ignoreCase = true)
            }
            if (secondMealWaiver != null) {
                appPreferences.secondMealWaiver = Waiver.fromAgreement(secondMealWaiver)
            } else {
                appPreferences.secondMealWaiver = null
            }

            // The WaiverType value is the property key, and the waiver's current status value is
            // the property value. That value is null when no waiver was stored.
            appAnalytics.setUserProperties(
                Pair(
                    WaiverType.FIRST_MEAL_WAIVER.value,
                    appPreferences.firstMealWaiver?.currentStatus?.value
                )
            )
            appAnalytics.setUserProperties(
                Pair(
                    WaiverType.SECOND_MEAL_WAIVER.value,
                    appPreferences.secondMealWaiver?.currentStatus?.value
                )
            )

            Timber.e("Meal waiver preferences updated - First effective: ${appPreferences.firstMealWaiver?.currentStatus?.value}, Second effective: ${appPreferences.secondMealWaiver?.currentStatus?.value}")
        } catch (e: Exception) {
            Timber.e(e, "Error updating meal waiver preferences")
            appPreferences.firstMealWaiver = null
            appPreferences.secondMealWaiver = null
            appAnalytics.setUserProperties(Pair(WaiverType.FIRST_MEAL_WAIVER.value, null))
            appAnalytics.setUserProperties(Pair(WaiverType.SECOND_MEAL_WAIVER.value, null))
        }
    }
}
