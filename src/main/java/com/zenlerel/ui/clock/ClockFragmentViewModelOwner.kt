/*
 * Wraps an owner-producing function and calls it again on each invocation.
 */
package com.zenlerel.ui.clock

import androidx.lifecycle.ViewModelStoreOwner

private class ClockFragmentViewModelOwner(
    val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
