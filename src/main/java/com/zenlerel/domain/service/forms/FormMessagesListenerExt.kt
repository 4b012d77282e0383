/*
 * Bridges a WebView's JavaScript to a FormMessagesListener; Java callers reach it through
 * FormMessagesListenerKt. A WebAppInterface named Android passes each incoming JSON string to
 * doWork, which parses it as a FormSubmissionResponse and routes it by code to one listener
 * method. Codes outside getSupportedCodes are only logged. Most branches pass the message text on
 * unchanged, while SCORE_UPDATED and SUBMISSION_IMAGE_CHANGED parse it again as JSON into typed
 * objects.
 */
@file:JvmName("FormMessagesListenerKt")

package com.zenlerel.domain.service.forms

import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.FormImagesMessage
import com.zenlerel.data.model.forms.FormScore
import com.zenlerel.data.model.forms.FormSubmissionResponse
import com.zenlerel.ui.ticket.OnWebListenerInterface
import com.zenlerel.ui.ticket.WebAppInterface
import java.lang.reflect.Type
import timber.log.Timber

fun WebView.addFormMessagesListener(listener: FormMessagesListener) {
    val listenerInterface = object : OnWebListenerInterface {
        override fun doWork(url: String) {
            // One Gson instance per message parses both the outer envelope and the nested message.
            val gson = Gson()
            val submissionResponse = gson.fromJson(
                url,
                FormSubmissionResponse::class.java
            )
            // A supported code that has no branch below falls through to the no-op else branch.
            if (FormSubmissionResponse.getSupportedCodes().contains(submissionResponse.code)) {
                Timber.d("MessageCode Received: %s", submissionResponse.code)
                when (submissionResponse.code) {
                    "SCORE_UPDATED" -> {
                        val score = gson.fromJson(
                            submissionResponse.message,
                            FormScore::class.java
                        )
                        listener.onScoreUpdated(score)
                    }

                    "FORM_LOADED" -> {
                        listener.onFormLoaded()
                    }

                    "APP_READY" -> {
                        listener.onAppReady(submissionResponse.message)
                    }

                    "SUBMISSION_IMAGE_CHANGED" -> {
                        // The TypeToken keeps the List element type, which erasure would otherwise
                        // lose, so Gson builds FormImage objects.
                        val imageListType: Type = object : TypeToken<List<FormImage>>() {}.type
                        val images: List<FormImage> = gson.fromJson(
                            submissionResponse.message,
                            imageListType
                        )
                        // Each image is tagged with the envelope key, or with an empty string when
                        // the key is null; the same value is used for the FormImagesMessage.
                        for (image in images) {
                            image.componentKey = submissionResponse.key ?: ""
                        }
                        listener.onSubmissionImageChanged(
                            FormImagesMessage(submissionResponse.key ?: "", images)
                        )
                    }

                    "SUBMISSION_CANCELED" -> {
                        listener.onSubmissionCanceled()
                    }
                    "COORDINATES" -> {
                        listener.onCoordinatesRequested()
                    }
                    "SUBMISSION_PROGRESS" -> {
                        // These three codes require a message, and a null message makes the !!
                        // throw.
                        listener.onSubmissionProgress(submissionResponse.message!!)
                    }
                    "SUBMISSION_BACKUP" -> {
                        listener.onSubmissionBackupCreated(submissionResponse.message!!)
                    }
                    "FORM_SUBMISSION_START" -> {
                        listener.onFormSubmissionStart()
                    }
                    "CLIENT_SETUP_SUCCESS" -> {
                        listener.onClientSetupSuccess()
                    }
                    "FORM_SUBMISSION_CREATED" -> {
                        listener.onFormSubmissionCreated(submissionResponse.message!!)
                    }
                    "FORM_SUBMISSION_ERROR",
                    "CREATED" -> {
                        // Both the error code and CREATED arrive here, with the whole response
                        // passed along so the listener can read its code.
                        listener.onSubmissionFinished(submissionResponse)
                    }
                    else -> {
                        // NO-OP
                    }
                }
            } else {
                Timber.d("MessageCode not supported %s", submissionResponse.code)
            }
        }
    }

    // Page JavaScript sees this as the global object Android, but only after the next page load.
    addJavascriptInterface(
        WebAppInterface(listenerInterface),
        "Android"
    )
}
