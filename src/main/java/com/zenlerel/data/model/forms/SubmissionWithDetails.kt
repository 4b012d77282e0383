package com.zenlerel.data.model.forms

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills images with every FormImage whose submission equals this submission's id.
 */
data class SubmissionWithDetails(
    @Embedded val submission: Submission,
    @Relation(
        parentColumn = "id",
        entityColumn = "submission"
    )
    val images: List<FormImage>,
)
