/*
 * Carries a DataError as an unchecked exception, so API failures can be thrown and caught.
 */
package com.zenlerel.utils

import com.zenlerel.data.model.DataError

class ApiResponseException(val dataError: DataError) :
    RuntimeException()
