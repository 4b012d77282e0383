/*
 * Maps thirteen named feature toggles to the IsFeatureEnabled use case. Each accessor passes one
 * fixed key string to that injected use case, which it calls directly as a function. Nothing is
 * cached, so every read asks the use case again and reflects its current answer. Three flags are
 * exposed as read-only properties and the rest as no-argument functions. The two forms behave the
 * same and differ only in how callers write them. Adding a flag means adding a key constant and an
 * accessor that passes it.
 */
package com.zenlerel.domain

import com.zenlerel.domain.useCases.config.IsFeatureEnabled

import javax.inject.Inject

class FeatureFlags @Inject constructor(private val isFeatureEnabled: IsFeatureEnabled) {
    /**
     * Each key string must match the name the use case looks up exactly, because a misspelled key
     * is just another string and the compiler will not flag it.
     */
    companion object {
        private const val IS_ACCURACY_IN_GEOFENCE_ENABLED = "isAccuracyInGeofenceEnabled"
        private const val IS_FORM_SCREENSHOTS_ENABLED = "isFormScreenshotsEnabled"
        private const val IS_HELP_CENTER_ENABLED = "isHelpCenterEnabled"
        private const val IS_OLD_HISTORY_SWITCH_ENABLED = "isOldHistorySwitchEnabled"
        private const val IS_TIME_CARD_ENABLED = "isTimeCardEnabled"
        private const val IS_SHOW_HISTORY_HELP_VENDOR_ENABLED = "isShowHistoryHelpVendorEnabled"
        private const val IS_PROOF_OF_SERVICE_ITEMS_ENDPOINT_ENABLED =
            "isProofOfServiceItemsEndpointEnabled"
        private const val IS_NEW_FORM_FLOW_ENABLED = "isNewFormFlowEnabled"
        private const val IS_TO_DO_LIST_ENABLED = "isToDoListEnabled"
        private const val IS_TRAVEL_ENABLED = "isTravelEnabled"
        private const val IS_TICKETS_FILTER_BY_STORE_ENABLED = "isTicketsFilterByStoreEnabled"
        private const val IS_SKIP_SNAPSHOT_CONFIRMATION_ENABLED = "isSkipSnapshotConfirmationEnabled"
        private const val IS_AGREEMENTS_ENABLED = "isAgreementsEnabled"
    }

    /**
     * A custom getter with no backing field, so each property read calls the use case again
     * instead of returning a stored value.
     */
    val isAccuracyInGeofenceEnabled: Boolean
        get() = isFeatureEnabled(IS_ACCURACY_IN_GEOFENCE_ENABLED)

    val isFormScreenshotsEnabled: Boolean
        get() = isFeatureEnabled(IS_FORM_SCREENSHOTS_ENABLED)

    val isHelpCenterEnabled: Boolean
        get() = isFeatureEnabled(IS_HELP_CENTER_ENABLED)

    /**
     * The function-style accessors below behave like the properties above: each call forwards its
     * single key and returns the use case's result.
     */
    fun isOldHistorySwitchEnabled(): Boolean {
        return isFeatureEnabled(IS_OLD_HISTORY_SWITCH_ENABLED)
    }

    fun isTimeCardEnabled(): Boolean {
        return isFeatureEnabled(IS_TIME_CARD_ENABLED)
    }

    fun isShowHistoryHelpVendorEnabled(): Boolean {
        return isFeatureEnabled(IS_SHOW_HISTORY_HELP_VENDOR_ENABLED)
    }

    fun isProofOfServiceItemsEndpointEnabled(): Boolean {
        return isFeatureEnabled(IS_PROOF_OF_SERVICE_ITEMS_ENDPOINT_ENABLED)
    }

    fun isNewFormFlowEnabled(): Boolean {
        return isFeatureEnabled(IS_NEW_FORM_FLOW_ENABLED)
    }

    fun isToDoListEnabled(): Boolean {
        return isFeatureEnabled(IS_TO_DO_LIST_ENABLED)
    }

    fun isTravelEnabled(): Boolean {
        return isFeatureEnabled(IS_TRAVEL_ENABLED)
    }

    fun isTicketsFilterByStoreEnabled(): Boolean {
        return isFeatureEnabled(IS_TICKETS_FILTER_BY_STORE_ENABLED)
    }

    fun isSkipSnapshotConfirmationEnabled(): Boolean {
        return isFeatureEnabled(IS_SKIP_SNAPSHOT_CONFIRMATION_ENABLED)
    }

    fun isAgreementsEnabled(): Boolean {
        return isFeatureEnabled(IS_AGREEMENTS_ENABLED)
    }
}
