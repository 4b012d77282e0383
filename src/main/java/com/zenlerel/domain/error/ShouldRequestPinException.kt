/*
 * Unchecked exception; the optional cause string is used as its message.
 */
package com.zenlerel.domain.error

class ShouldRequestPinException(cause: String?) : RuntimeException(cause)
