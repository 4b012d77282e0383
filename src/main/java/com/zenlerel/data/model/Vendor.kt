/*
 * Pairs a required string id with an optional name, both exposed to Gson.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class Vendor(
    @Expose
    val id: String,

    @Expose
    val name: String?
)
