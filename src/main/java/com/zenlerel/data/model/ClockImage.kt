package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date

/**
 * Unlike Clock, this is not Serializable. The retry counters and send state mirror Clock and
 * follow the same rules.
 */
class ClockImage {
    var id: Long = 0

    var path: String? = null

    @Expose
    var url: String? = null

    var clockId: Long = 0

    var retries = 0

    var sent = false

    var failed = false

    var lastSent: String? = null

    var note: String? = null

    @Expose
    var width: Int = 0

    @Expose
    var height: Int = 0

    @Expose
    var deviceLocation: DeviceLocation? = null

    @Expose
    var takenAt: String? = null

    var customerId: String? = null

    var parentGroupId: Long = 0

    var isStoreProofRequired: Boolean = false

    override fun toString(): String {
        return ("ClockImage{"
                + "id=" + id
                + ", path='" + path + '\''
                + ", url='" + url + '\''
                + ", clockId=" + clockId
                + ", retries=" + retries
                + ", sent=" + sent
                + ", failed=" + failed
                + ", lastSent='" + lastSent + '\''
                + ", note='" + note + '\''
                + ", width=" + width
                + ", height=" + height
                + ", deviceLocation=" + deviceLocation
                + ", takenAt='" + takenAt + '\''
                + ", customerId='" + customerId + '\''
                + ", parentGroupId=" + parentGroupId
                + ", storeProofRequired=" + isStoreProofRequired
                + '}')
    }

    val isSending: Boolean
        /**
         * @return true if the clock image is being sent (based on the last attempt to be sent),
         * otherwise false
         */
        get() {
            var sending = false
            if (lastSent != null) {
                val currentDate = Date()
                // If lastSent cannot be parsed, this throws instead of returning false.
                val lastSentDate = PresenceDateUtils.getDateFromISO8601String(lastSent)!!
                val timeElapsed = currentDate.time - lastSentDate.time

                // Example: lastSent 10 s ago gives 10000 < 30000, so sending. A lastSent at or
                // after the current time gives false.
                sending = currentDate.time > lastSentDate.time &&
                        timeElapsed < SENDING_TIME_WINDOW_IN_MILLISECONDS
            }

            return sending
        }

    /**
     * Replaces the image url with a placeholder to flag that the image file is missing.
     */
    fun setMissingImageUrl() {
        // url is exposed, so this placeholder is what gets written in place of a real location.
        // Code outside this class cannot read the constant, so it has to match on the literal
        // value.
        url = MISSING_IMAGE_PLACEHOLDER
    }

    /**
     * Used to increase the number of retries in order to send the clock image.
     */
    fun increaseRetries() {
        retries++
    }

    /**
     * @return boolean indicating if there are too many retries
     */
    fun tooManyRetries(): Boolean {
        // True only while retries equals exactly 3. A further increaseRetries makes it false
        // again.
        return retries == MAX_RETRIES
    }

    companion object {
        /**
         * the max number of retries that we allow to send a clock image
         */
        private const val MAX_RETRIES = 3

        /**
         * The time window that we allow the app to figure out if the clock image is being sent or not
         * Default is 30 seconds.
         */
        private const val SENDING_TIME_WINDOW_IN_MILLISECONDS: Int = 30 * 1000

        const val INVALID_CLOCK_IMAGE: String = "INVALID_CLOCK_IMAGE"

        const val TOO_MANY_RETRIES: String = "TOO_MANY_RETRIES"

        private const val MISSING_IMAGE_PLACEHOLDER: String = "missing_image_file"
    }
}
