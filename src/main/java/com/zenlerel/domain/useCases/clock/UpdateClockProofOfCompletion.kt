/*
 * Passes a clock proof of completion, the keep-sending flag and the completion listener unchanged
 * to the clock service, which does all of the work.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.domain.service.clock.ClockService
import com.zenlerel.worker.OnCompleteListener

import javax.inject.Inject

class UpdateClockProofOfCompletion @Inject constructor(
  private val clockService: ClockService
) {

  operator fun invoke(
    proof: ClockProofOfCompletion,
    keepSending: Boolean,
    completeListener: OnCompleteListener
  ) {
    clockService.updateClockProofOfCompletion(
      proof,
      keepSending,
      completeListener
    )
  }

}
