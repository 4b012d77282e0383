/*
 * Supplies the host activity's default view model factory whenever a view model provider asks for
 * one.
 */
package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ClockFragmentActivityViewModelFactory(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
