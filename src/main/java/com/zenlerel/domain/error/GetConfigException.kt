/*
 * Throwable subclass, not a RuntimeException, built from an optional DataError.
 */
package com.zenlerel.domain.error

import com.zenlerel.data.model.DataError

class GetConfigException(error: DataError?) : Throwable()
