package com.zenlerel.ui.customViews

import android.content.Context

import com.zenlerel.R

// Enum to represent different types of pills
enum class PillType(val descriptionResId: Int) {
    AUDITS(R.string.audits_due),
    OPTIONAL(R.string.optional);

    // A method to get the description from resources
    fun getDescription(context: Context): String {
        // Looked up on each call, so the text comes from the given context's resources.
        return context.getString(descriptionResId)
    }
}
