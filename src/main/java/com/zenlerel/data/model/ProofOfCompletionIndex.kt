/*
 * Ties a parent group id and service type to a proof-of-completion key, and can also hold the
 * ProofOfCompletion object itself; every field except id carries @Expose.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

class ProofOfCompletionIndex {
    var id: Long = 0

    @Expose
    var parentGroupId: Long? = null

    @Expose
    var serviceType: String? = null

    @Expose
    var proofOfCompletionKey: String? = null

    @Expose
    var proofOfCompletion: ProofOfCompletion? = null

    override fun toString(): String {
        return "ProofOfCompletionIndex{" +
                "id=" + id +
                ", parentGroupId=" + parentGroupId +
                ", serviceType='" + serviceType + '\'' +
                ", proofOfCompletionKey='" + proofOfCompletionKey + '\'' +
                ", proofOfCompletion=" + proofOfCompletion +
                '}'
    }
}
