package com.zenlerel.data.model

import com.google.gson.annotations.Expose

/**
 * The signed-in user as the version check reports it.
 */
data class VersionUser(
    @Expose var id: String? = null,
    @Expose var userType: String? = null
)
