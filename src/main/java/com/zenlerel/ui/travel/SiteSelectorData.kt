/*
 * Holds the texts and stores for a site selection screen; only sites is required, and every text
 * defaults to null.
 */
package com.zenlerel.ui.travel

import com.zenlerel.data.model.Store

data class SiteSelectorData(
    val siteTitle: String? = null,
    val subTitle: String? = null,
    val sites: List<Store>,
    val disclaimerInfo: String? = null,
    val positiveButtonTitle: String? = null,
    val neutralButtonTitle: String? = null
)
