/*
 * A function object that returns the fragment it was built with.
 */
package com.zenlerel.ui.home

import androidx.fragment.app.Fragment

internal class HomeFragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
