/*
 * Turns audit view data into the proof-of-service item used for a submission window. The call
 * suspends and always returns a non-null item, or fails inside the repository.
 */
package com.zenlerel.domain.useCases.forms

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.repository.TicketRepository
import javax.inject.Inject

class GetSubmissionWindowItem
@Inject
constructor(private val ticketRepository: TicketRepository) {
  // Uses the ticket repository, not the form repository.
  suspend operator fun invoke(auditViewData: AuditViewData): ProofOfServiceItem =
      ticketRepository.getProofOfServiceItem(auditViewData)
}
