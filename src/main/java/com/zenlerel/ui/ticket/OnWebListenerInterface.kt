/*
 * Declares a single callback, doWork, which receives a URL string.
 */
package com.zenlerel.ui.ticket

interface OnWebListenerInterface {
    fun doWork(url: String)
}
