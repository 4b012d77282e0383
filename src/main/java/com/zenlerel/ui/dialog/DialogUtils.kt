/*
 * Clears whatever fragment is registered under a tag before another is shown. Dialogs are
 * dismissed and other fragments removed, both allowing state loss. A null manager or no match does
 * nothing.
 */
package com.zenlerel.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object DialogUtils {
    fun removePreviousDialog(fm: FragmentManager?, tag: String?) {
        val fragment = fm?.findFragmentByTag(tag)
        if (fragment != null) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            } else {
                fm?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
            }
        }
    }
}
