/*
 * Supplies creation extras from the given producer, or else from the host activity's defaults.
 */
package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ClockFragmentActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * requireActivity throws when the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
