/*
 * Declares a single no-argument, no-result method that implementing classes must provide.
 */
package com.zenlerel.ui.toDoList

interface ScrollableToTop {
    fun scrollToTop()
}
