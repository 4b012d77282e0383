/*
 * Base record for one history entry; every field has a default, so subclasses set only what they
 * use.
 */
package com.zenlerel.ui.activityhistory

open class ActivityHistoryItem(
    val customerId: String? = null,
    val date: String? = null,
    val sent: Boolean = false,
    val failed: Boolean = false,
    val note: String? = null,
    val images: List<ImageHistoryItem> = listOf()
)
