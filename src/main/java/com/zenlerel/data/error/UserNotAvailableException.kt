/*
 * Unchecked exception with no message or cause of its own.
 */
package com.zenlerel.data.error

class UserNotAvailableException : RuntimeException()
