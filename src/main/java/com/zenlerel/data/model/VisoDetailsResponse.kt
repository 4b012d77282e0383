/*
 * Gson model for a details payload; only id and questions are marked @Expose.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class VisoDetailsResponse(
    @Expose val id: Int,
    val title: LocalizedString? = null,
    val description: LocalizedString? = null,
    val type: String? = null,
    @Expose var questions: List<VisoDetailItem> = listOf()
) {
    /**
     * Builds an instance from an id alone, with every other field empty.
     */
    constructor(id: Int) : this(id, null, null, null, listOf())
}
