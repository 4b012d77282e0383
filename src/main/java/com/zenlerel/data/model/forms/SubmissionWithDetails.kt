package com.zenlerel.data.model.forms

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills images with every FormImage whose image_submission_id equals this submission's
 * submission_id.
 */
data class SubmissionWithDetails(
    @Embedded val submission: Submission,
    @Relation(
        parentColumn = "submission_id",
        entityColumn = "image_submission_id"
    )
    val images: List<FormImage>,
)
