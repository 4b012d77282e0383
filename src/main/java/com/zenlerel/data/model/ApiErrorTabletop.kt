/*
 * Wraps a mutable, nullable error detail.
 */
package com.zenlerel.data.model

data class ApiErrorTabletop(
        var error: ApiErrorTabletopDetail?
)
