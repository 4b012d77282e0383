/*
 * Wraps a single non-null menu deserialized from a response.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class MenusResponse(
    @Expose
    val menu: Menu
)
