/*
 * Opens a survey link in whichever app handles viewing that URI, then records the open for the
 * customer in analytics.
 */
package com.zenlerel.domain.useCases.surveyLink

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

class OpenSurveyLink @Inject constructor(
    private val appAnalytics: AppAnalytics
) {
    operator fun invoke(context: Context, customerId: String, surveyLink: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(surveyLink)
        // The activity is started from the application context rather than an Activity, so it
        // needs a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context.applicationContext, i, null)
        // If starting the activity throws, this line is never reached and the open is not tracked.
        appAnalytics.trackSurveyLinkOpened(customerId, surveyLink)
    }
}
