package com.zenlerel.ui.ticket

import android.webkit.JavascriptInterface

class WebAppInterface(
    var listenerInterface: OnWebListenerInterface
) {
    /**
     * Without this annotation the method is not callable from the page's JavaScript.
     */
    @JavascriptInterface
    fun formSubmissionMessage(message: String) {
        // Handle the message from the form submission
        listenerInterface.doWork(message)
    }
}
