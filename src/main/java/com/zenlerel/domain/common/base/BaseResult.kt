/*
 * Result of three shapes: bare Success, LocalSuccess with data, or Error with raw response;
 * Nothing lets each fit any type arguments.
 */
package com.zenlerel.domain.common.base

sealed class BaseResult<out T : Any, out U : Any> {
    object Success : BaseResult<Nothing, Nothing>()
    data class LocalSuccess<out T : Any>(val data: T) : BaseResult<T, Nothing>()
    data class Error<out U : Any>(val rawResponse: U) : BaseResult<Nothing, U>()
}
