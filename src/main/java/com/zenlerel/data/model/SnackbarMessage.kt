/*
 * Holds a snackbar message as either a string resource id or literal text, plus a type that is
 * SNACKBAR_DEFAULT unless a two-argument constructor sets it.
 */
package com.zenlerel.data.model

class SnackbarMessage {

    var textResId = 0

    var text: String? = null

    var type = 0

    constructor(snackbarText: Int) {
        textResId = snackbarText
    }

    constructor(snackbarText: String?) {
        // A textResId of -1 marks that the literal text should be shown instead of a resource.
        textResId = -1
        text = snackbarText
    }

    constructor(snackbarText: Int, type: Int) {
        this.textResId = snackbarText
        this.type = type
    }

    constructor(snackbarText: String?, type: Int) {
        this.textResId = -1
        this.text = snackbarText
        this.type = type
    }

    companion object {
        const val SNACKBAR_DEFAULT = 0
        const val SNACKBAR_ERROR = 1
    }
}
