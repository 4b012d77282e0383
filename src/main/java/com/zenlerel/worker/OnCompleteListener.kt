package com.zenlerel.worker

/**
 * Told how a send of pending clocks or proofs of completion ended.
 */
interface OnCompleteListener {
    fun onCompleteSuccessfully()
    fun onCompleteWithError()
}
