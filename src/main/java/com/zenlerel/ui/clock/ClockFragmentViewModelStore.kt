/*
 * Supplies the view model store of the lazily resolved owner, which resolves that owner on the
 * first call.
 */
package com.zenlerel.ui.clock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ClockFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return ownerDelegate.value.viewModelStore
    }
}
