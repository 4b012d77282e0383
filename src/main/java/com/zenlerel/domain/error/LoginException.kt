/*
 * Unchecked exception with no message, exposing an optional DataError as dataError.
 */
package com.zenlerel.domain.error

import com.zenlerel.data.model.DataError

class LoginException(val dataError: DataError?) : RuntimeException()
