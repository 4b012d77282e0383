/*
 * Records form submissions in two ways. The suspending overload passes the draft fields, images
 * and coordinates unchanged to the form repository. The second overload applies a server response
 * to a proof-of-service item. It reloads the item, stamps it with the result and the current
 * user's identifiers, and tracks analytics. It then updates the ticket, and only if that update
 * succeeds does it insert a local submission record. Each stage runs inside the previous stage's
 * success callback.
 */
package com.zenlerel.domain.useCases.forms

import android.content.Context
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.FormSubmissionResponse
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionCoordinates
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.proofOfService.ProofOfServiceService
import com.zenlerel.ui.snapshot.SnapshotReminderWorker
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SaveSubmission
@Inject
constructor(
    @ApplicationContext val context: Context,
    private val proofOfServiceService: ProofOfServiceService,
    val userRepository: UserRepository,
    val appAnalytics: AppAnalytics,
    val ticketRepository: TicketRepository,
    val localDataSource: AppLocalDataSource,
    private val formRepository: FormRepository
) {
  // Draft path: every argument reaches the repository untouched, so step, partial and both
  // coordinate sets get their meaning there.
  suspend operator fun invoke(
      proofOfServiceItem: ProofOfServiceItem,
      step: Int,
      startDate: String,
      submissionData: String?,
      submissionBackup: String?,
      images: List<FormImage>,
      partial: Boolean,
      initialCoordinates: SubmissionCoordinates?,
      finalCoordinates: SubmissionCoordinates?
  ) =
      formRepository.saveSubmission(
          proofOfServiceItem,
          step,
          startDate,
          submissionData,
          submissionBackup,
          images,
          partial,
          initialCoordinates,
          finalCoordinates)

  // Returns nothing and does not suspend; results arrive through callbacks, and a failure at any
  // stage is not reported back to the caller.
  operator fun invoke(item: ProofOfServiceItem, response: FormSubmissionResponse) {
    proofOfServiceService.getProofOfServiceItem(
        item.id,
        object : LoadDataCallback<ProofOfServiceItem> {
          // This parameter shadows the outer item, so all changes below go to the loaded item; the
          // caller's argument is used only for its id.
          override fun onDataLoaded(item: ProofOfServiceItem) {
            item.code = response.code
            item.result = response.type
            item.cachedAt = null
            item.formUrl = null
            // With no user, every identifier below becomes null rather than keeping its old value.
            val simpleUser = userRepository.getSimpleUser()
            item.employeeNumber = simpleUser?.employeeNumber
            item.vendorId = simpleUser?.vendorId
            item.crewId = simpleUser?.crewId
            item.submitAt = PresenceDateUtils.getISO8601StringForCurrentDate()
            // On success signedCount rises by one, say from 2 to 3, and snapshot items also cancel
            // their reminder work; on failure neither happens.
            if (item.isSuccess) {
              item.signedCount++
              if (item.isSnapshot) {
                SnapshotReminderWorker.cancel(context)
              }
            }
            // Location must be non-null here or the !! throws; a null customerId skips only the
            // analytics event, and the ticket update still runs.
            val customerId = item.location!!.customerId
            if (customerId != null) {
              appAnalytics.trackSubmitProofOfServiceItemForm(
                  item.id,
                  item.type,
                  response.type,
                  response.code,
                  item.submitAt,
                  item.formId,
                  item.metadata,
                  item.signedCount,
                  customerId)
            }
            // The local record is written only after this update reports success; the Int it
            // delivers is not used.
            ticketRepository.updateTicket(
                item,
                object : LoadDataCallback<Int> {
                  override fun onDataLoaded(data: Int) {
                    val submissionStatus =
                        if (item.isSuccess) {
                          SubmissionStatus.SUCCESS
                        } else {
                          SubmissionStatus.FAILED
                        }
                    // The signing time is a new timestamp, so it can differ slightly from
                    // submitAt.
                    val signedAt = PresenceDateUtils.getISO8601StringForCurrentDate()
                    // A summary record: start and end both use signedAt, step carries the already
                    // incremented signedCount (3 in the example above), and the payload, backup
                    // and coordinates are null.
                    val submission =
                        Submission(
                            startDate = signedAt,
                            date = signedAt,
                            proofOfServiceItemId = item.id,
                            step = item.signedCount,
                            submissionData = null,
                            submissionBackup = null,
                            templateId = "",
                            status = submissionStatus.code,
                            initialCoordinates = null,
                            finalCoordinates = null,
                            formTitle = item.formTitle ?: "",
                            submissionBackupPath = null)

                    // Written through the local data source directly rather than through the form
                    // repository used by the draft overload.
                    localDataSource.insertSubmission(submission)
                  }

                  // If the ticket update fails, no submission row is inserted, even though the
                  // item was already stamped and analytics were sent.
                  override fun onDataNotAvailable(dataError: DataError?) {}
                })
          }

          // If the item cannot be loaded, nothing above runs: no stamping, no analytics, no ticket
          // update and no local record.
          override fun onDataNotAvailable(dataError: DataError?) {}
        })
  }
}
