/*
 * Unchecked exception; the cause string is passed on as its message.
 */
package com.zenlerel.domain.error

class GetSubmissionsUpdatesException(cause: String?) : RuntimeException(cause)
