/*
 * Builds a diagnostic log entry from the name, email and description, sends it through the remote
 * data source, and relays the outcome to the caller's callback. On success the caller receives
 * only the response message. On either outcome the caller is notified first, and then an analytics
 * event and an info log line are written.
 */
package com.zenlerel.domain.useCases.diagnostic

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.DataError
import com.zenlerel.data.remote.AppRemoteDataSource
import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

class SendDiagnosticEntry @Inject constructor(
  private val appLogger: AppLogger,
  private val appRemoteDataSource: AppRemoteDataSource,
  private val appAnalytics: AppAnalytics
) {

  operator fun invoke(
    name: String?,
    email: String,
    description: String,
    callback: LoadDataCallback<String>
  ) {
    // The name may be null, and this same entry object is passed to the analytics event on both
    // success and failure.
    val diagnosticLogEntry = appLogger.getDiagnosticLogEntry(name, email, description)

    appRemoteDataSource.sendDiagnostic(
      diagnosticLogEntry,
      object : LoadDataCallback<ApiResponse> {
        override fun onDataLoaded(data: ApiResponse) {
          callback.onDataLoaded(data.message)
          appAnalytics.trackLogRequestSuccess(diagnosticLogEntry)
          appLogger.logInfo("Diagnostic Log Sent!")
        }

        override fun onDataNotAvailable(dataError: DataError?) {
          callback.onDataNotAvailable(dataError)
          appAnalytics.trackLogRequestError(diagnosticLogEntry)
          appLogger.logInfo("Diagnostic Log Failed to Send!", dataError)
        }
      })
  }
}
