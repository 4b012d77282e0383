/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment

private class ClockFragmentFragmentProducer(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
