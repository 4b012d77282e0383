/*
 * Describes a form question with a type string, a required flag, an optional list of choices and a
 * proof-of-completion key. The isType checks match the type against text, select or boolean
 * without regard to case. getPromptQuestion builds the label, adding a marker for required
 * questions. Equality and hashing cover all six fields.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class Question(

    var id: Long = 0L,

    @Expose
    var question: String? = null,

    @Expose
    var type: String? = null,

    @Expose
    var required: Boolean = false,

    @Expose
    var options: MutableList<String>? = null,

    @Expose
    var proofOfCompletionKey: String? = null
) {

    /**
     * Appends an asterisk when the question is required, so "Name" becomes "Name*". When the
     * question is not required, it must be non-null or the !! throws. A required question that is
     * null gives "null*".
     */
    fun getPromptQuestion(): String {
        return if (required) "$question*" else question!!
    }

    /**
     * The match ignores case, so "TEXT" or "Text" also match. A null type returns false for all
     * three checks.
     */
    fun isTypeText(): Boolean {
        return type != null && type.equals(TYPE_TEXT, ignoreCase = true)
    }

    fun isTypeSelect(): Boolean {
        return type != null && type.equals(TYPE_SELECT, ignoreCase = true)
    }

    fun isTypeBoolean(): Boolean {
        return type != null && type.equals(TYPE_BOOLEAN, ignoreCase = true)
    }

    override fun toString(): String {
        return "Question{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", type='" + type + '\'' +
                ", required=" + required +
                ", options=" + options +
                ", proofOfCompletionKey='" + proofOfCompletionKey + '\'' +
                '}'
    }

    /**
     * options is compared by content, element by element in order, so two separate lists holding
     * the same strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Question) {
            return false
        } else {
            if (id != other.id) return false
            if (question != other.question) return false
            if (type != other.type) return false
            if (required != other.required) return false
            if (options != other.options) return false
            return proofOfCompletionKey == other.proofOfCompletionKey
        }
    }

    /**
     * Uses the same multiplier-31 scheme as ClockQuestion. required contributes Boolean's
     * hashCode, which is 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + required.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (proofOfCompletionKey?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_SELECT = "select"
        const val TYPE_BOOLEAN = "boolean"
    }
}
