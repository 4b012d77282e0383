/*
 * Stores the proof of completion for one clock in Room, linked to the parent clock row by clock_id
 * and deleted along with it. Questions and images are not columns; they are kept in memory only,
 * built from UI proof items and serialized with the record through Gson's @Expose. The sent,
 * failed, retries and lastSent fields track the upload. isSending reports a recent send attempt,
 * while the retry helpers compare retries against MAX_RETRIES.
 */
package com.zenlerel.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.zenlerel.ui.proofofcompletion.ProofImageItem
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date

@Entity(
    tableName = "clock_proof_of_completion",
    foreignKeys = [
        ForeignKey(
            entity = Clock::class,
            parentColumns = arrayOf("clock_id"),
            childColumns = arrayOf("clock_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class ClockProofOfCompletion {

    // Ignored by Room, so these lists are empty after a load from the database until they are
    // filled again.
    @Ignore
    @Expose var questions: MutableList<ClockQuestion>? = ArrayList()

    @Ignore
    @Expose var images: MutableList<ClockImage>? = ArrayList()

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "clock_id")
    var clockId: Long = 0

    @ColumnInfo(name = "customer_id")
    var customerId: String? = null

    @ColumnInfo(name = "parent_group_id")
    var parentGroupId: Long = 0

    @ColumnInfo(name = "presence_service_id")
    var presenceServiceId: Long = 0

    @ColumnInfo(name = "sent", index = true)
    var sent: Boolean = false

    @ColumnInfo(name = "failed", index = true)
    var failed: Boolean = false

    @ColumnInfo(name = "retries", index = true)
    var retries: Int = 0

    @ColumnInfo(name = "store_proof_of_completion_required", defaultValue = "0")
    var isStoreProofRequired: Boolean = false

    @ColumnInfo(name = "last_sent_to_server")
    var lastSent: String? = null

    @ColumnInfo(name = "submit_at")
    var submitAt: String? = null

    @ColumnInfo(name = "note")
    var note: String? = null

    // True only when lastSent parses to a past time less than 30 seconds ago. For example, a send
    // 10 s ago gives true, while one 40 s ago or a future time gives false.
    val isSending: Boolean
        get() {
            if (lastSent != null) {
                val now = Date().time
                val date = PresenceDateUtils.getDateFromISO8601String(lastSent)
                val dateMillis = date!!.time
                return now > dateMillis && now - dateMillis < SENDING_TIME_WINDOW_IN_MILLISECONDS
            }
            return false
        }

    private fun addClockImage(clockImage: ClockImage): Boolean {
        return images!!.add(clockImage)
    }

    // Only image-type items become ClockImages, and each takes the clockId held at call time,
    // which is 0 if it is not yet set. A null list adds nothing.
    fun addProofImageItems(proofImageItems: List<ProofImageItem>?) {
        proofImageItems?.let { proofImageItemsNotNull ->
            for (proofImageItem in proofImageItemsNotNull) {
                if (proofImageItem.isImageType()) {
                    val clockImage = ClockImage()
                    clockImage.path = proofImageItem.file!!.path
                    clockImage.clockId = clockId
                    clockImage.deviceLocation = proofImageItem.deviceLocation
                    clockImage.takenAt = proofImageItem.takenAt
                    addClockImage(clockImage)
                }
            }
        }
    }

    private fun addClockQuestion(clockQuestion: ClockQuestion): Boolean {
        return questions!!.add(clockQuestion)
    }

    // Every item becomes a ClockQuestion that copies the clockId held at call time.
    fun addProofQuestionItems(proofQuestionItems: List<ProofQuestionItem>?) {
        proofQuestionItems?.let { proofQuestionItemsNotNull ->
            for (proofQuestionItem in proofQuestionItemsNotNull) {
                val clockQuestion = ClockQuestion()
                clockQuestion.question = proofQuestionItem.question.question
                clockQuestion.answer = proofQuestionItem.answer
                clockQuestion.clockId = clockId
                addClockQuestion(clockQuestion)
            }
        }
    }

    private fun hasClockImages(): Boolean {
        return if (images != null) {
            images!!.isNotEmpty()
        } else false
    }

    // An image counts as pending when it has no url and has not failed.
    fun hasClockImagesNotSent(): Boolean {
        if (hasClockImages()) {
            for (image in images!!) {
                if (image.url == null && !image.failed) {
                    return true
                }
            }
        }
        return false
    }

    // Only images with a url are skipped here; failed images are not. The returned image is
    // stamped with this record's customer, parent group and proof flag.
    fun getFistClockImageNotSent(): ClockImage? {
        if (hasClockImages()) {
            for (image in images ?: emptyList()) {
                if (image.url == null) {
                    image.customerId = this.customerId
                    image.parentGroupId = this.parentGroupId
                    image.isStoreProofRequired = this.isStoreProofRequired
                    return image
                }
            }
        }
        return null
    }

    // Returns the count before incrementing: with retries at 1 it returns 1 and leaves 2.
    fun increaseRetries(): Int {
        return this.retries++
    }

    // Exact match: true at 3, false at 2 or 4.
    fun tooManyRetries(): Boolean {
        return (this.retries == ClockProofOfCompletion.MAX_RETRIES)
    }

    companion object {

        const val INVALID_CLOCK_PROOF_OF_COMPLETION = "INVALID_CLOCK_PROOF_OF_COMPLETION"
        const val PROOF_CLOCK_NOT_FOUND_ERROR = "PROOF_PUNCH_NOT_FOUND_ERROR"
        const val TOO_MANY_RETRIES = "TOO_MANY_RETRIES"

        private const val SENDING_TIME_WINDOW_IN_MILLISECONDS = 30000
        private const val MAX_RETRIES = 3
    }
}
