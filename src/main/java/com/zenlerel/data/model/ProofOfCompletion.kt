/*
 * Holds one proof-of-completion definition read through Gson: a key taken from the JSON field
 * "key", its questions and images, and the parent group ids and service types it lists. Only id
 * lacks @Expose, so Gson skips it when built to require that annotation.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProofOfCompletion(
    var id: Long = 0,

    @SerializedName("key")
    @Expose
    var proofOfCompletionKey: String? = null,

    @Expose
    var questions: List<Question>? = null,

    @Expose
    var images: Images? = null,

    @Expose
    var parentGroupIds: List<Long>? = null,

    @Expose
    var serviceTypes: List<String>? = null
) {
    companion object {
        /**
         * Group id 0 and key "default" are the named default values for this model.
         */
        const val DEFAULT_PROOF_OF_COMPLETION_PARENT_GROUP_ID = 0L
        const val DEFAULT_PROOF_OF_COMPLETION_KEY = "default"
    }

    /**
     * Overrides the generated data class toString with a brace layout that quotes the key.
     */
    override fun toString(): String {
        return "ProofOfCompletion{" +
                "id=" + id +
                ", proofOfCompletionKey='" + proofOfCompletionKey + '\'' +
                ", questions=" + questions +
                ", images=" + images +
                ", parentGroupIds=" + parentGroupIds +
                ", serviceTypes=" + serviceTypes +
                '}'
    }
}
