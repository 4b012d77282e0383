/*
 * Analytics hooks for a custom menu request's start, its success with an option count, and its
 * failure.
 */
package com.zenlerel.data.repository.menu

import org.json.JSONException

interface MenuAnalytics {
    fun trackCustomMenuRequest(customerId: String)
    @Throws(JSONException::class)
    fun trackCustomMenuRequestSuccess(customerId: String, count: Int)
    fun trackCustomMenuRequestError(customerId: String, error: String)
}
