/*
 * Unchecked exception carrying an optional message supplied through the cause parameter.
 */
package com.zenlerel.domain.error

class LaborDataServiceException(cause: String?) : RuntimeException(cause)
