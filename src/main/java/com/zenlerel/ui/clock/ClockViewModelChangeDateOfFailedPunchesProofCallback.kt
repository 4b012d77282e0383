/*
 * Marks the proof-of-completion fix step as done on the view model, then rechecks whether
 * analytics can be sent.
 */
package com.zenlerel.ui.clock

import com.zenlerel.worker.OnCompleteListener

class ClockViewModelChangeDateOfFailedPunchesProofCallback constructor(
    private val viewModel: ClockViewModel
) : OnCompleteListener {
    override fun onCompleteSuccessfully() {
        viewModel.clocksProofOfCompletionFixServerDone = true
        viewModel.checkToSendAnalytic()
    }

    /**
     * The error path does the same as the success path, so the analytics check never waits on this
     * step.
     */
    override fun onCompleteWithError() {
        viewModel.clocksProofOfCompletionFixServerDone = true
        viewModel.checkToSendAnalytic()
    }
}
