/*
 * Shows or hides the punch history and settings entries of a menu.
 */
package com.zenlerel.utils

import android.view.Menu
import com.zenlerel.R

object MenuUtils {

    fun updateMenu(menu: Menu?, punchHistoryVisible: Boolean, settingsVisible: Boolean) {
        // A null menu or a missing item is ignored.
        menu?.apply {
            findItem(R.id.punchHistoryFragment)?.isVisible = punchHistoryVisible
            findItem(R.id.settingsFragment)?.isVisible = settingsVisible
        }
    }
}
