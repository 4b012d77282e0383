/*
 * Holds the optional texts for TravelDestinationView; a null or blank field hides its view.
 */
package com.zenlerel.ui.travel

data class TravelDestinationData(
    val description: String? = null,
    val siteTitle: String? = null,
    val siteName: String? = null,
    val siteAddress: String? = null,
    val disclaimerInfo: String? = null
)
