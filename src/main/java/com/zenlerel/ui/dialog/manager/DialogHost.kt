package com.zenlerel.ui.dialog.manager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Abstraction for hosts that can show DialogFragments (Activity or Fragment).
 */
interface DialogHost {

    /**
     * The Context used for resolving string resources and creating views.
     */
    val dialogContext: Context

    /**
     * The FragmentManager used to add DialogFragments.
     * For Fragments, use childFragmentManager; for Activities, use supportFragmentManager.
     */
    val dialogFragmentManager: FragmentManager get() {
        // Fragment is checked first, so a Fragment host gets its child manager and the dialog is
        // scoped to that Fragment. Any other host type must override this or it throws.
        return when (this) {
            is Fragment -> childFragmentManager
            is FragmentActivity -> supportFragmentManager
            else -> throw IllegalStateException(
                "DialogHost must be a Fragment or FragmentActivity, or override dialogFragmentManager"
            )
        }
    }

    /**
     * The LifecycleOwner of the host.
     * For Fragments, use viewLifecycleOwner; for Activities, use the Activity itself.
     */
    val dialogLifecycleOwner: LifecycleOwner get() {
        // viewLifecycleOwner throws while the Fragment has no view. Fragment hosts should call
        // this only between onCreateView and onDestroyView.
        return when (this) {
            is Fragment -> viewLifecycleOwner
            is FragmentActivity -> this
            else -> throw IllegalStateException(
                "DialogHost must be a Fragment or FragmentActivity, or override dialogLifecycleOwner"
            )
        }
    }
}
