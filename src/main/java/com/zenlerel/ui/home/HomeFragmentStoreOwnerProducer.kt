/*
 * Forwards each invoke to the wrapped owner producer and returns the owner it yields.
 */
package com.zenlerel.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
