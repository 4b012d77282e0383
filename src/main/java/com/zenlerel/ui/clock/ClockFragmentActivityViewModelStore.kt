/*
 * Supplies the host activity's view model store, so view models kept there outlive this fragment.
 */
package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ClockFragmentActivityViewModelStore(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
