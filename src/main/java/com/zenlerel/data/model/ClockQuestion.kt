/*
 * Holds a question and its answer, linked to a clock record by clockId. Only question and answer
 * carry @Expose, so a Gson instance set to honour that annotation writes just those two fields.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class ClockQuestion(

    var id: Long = 0L,

    @Expose
    var question: String? = null,

    @Expose
    var answer: String? = DEFAULT_ANSWER,

    var clockId: Long = 0L
) {

    override fun toString(): String {
        return "ClockQuestion{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", clockId=" + clockId +
                '}'
    }

    /**
     * Compares all four properties. hashCode combines the same fields, so equal questions also
     * hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClockQuestion) {
            return false
        }
        if (id != other.id) return false
        if (question != other.question) return false
        if (answer != other.answer) return false
        return clockId == other.clockId
    }

    /**
     * Folds each field in with multiplier 31, and a null string counts as 0. For example, id 1,
     * null question and answer, and clockId 0 yield 29791.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + clockId.hashCode()
        return result
    }

    companion object {
        /**
         * The empty-string default gives a new question a non-null but blank answer.
         */
        private const val DEFAULT_ANSWER = ""
    }
}
