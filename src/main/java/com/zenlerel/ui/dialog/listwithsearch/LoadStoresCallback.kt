/*
 * Lets the dialog's owner react when the load-more switch is checked.
 */
package com.zenlerel.ui.dialog.listwithsearch

interface LoadStoresCallback {
    fun onCheckSwitch()
}
