/*
 * Unchecked exception; the nullable cause argument becomes its message, not a cause.
 */
package com.zenlerel.domain.error

class GetNearStoresException(cause: String?) : RuntimeException(cause)
