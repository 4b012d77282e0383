/*
 * Request body for a form URL, holding user, form, customer, ticket and metadata values that are
 * all nullable.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.model.UserRequest

class GetFormUrlRequest(
    user: UserRequest?,
    formId: String?,
    customerId: String?,
    eTicket: String?,
    metadata: String?,
) {
    /**
     * Not a constructor parameter, so every instance serializes this same fixed client value.
     */
    @Expose
    @SerializedName("client")
    val client: String = "presence_app_android"

    @Expose
    @SerializedName("user")
    var user: UserRequest?

    @Expose
    @SerializedName("formId")
    var formId: String?

    @Expose
    @SerializedName("customerId")
    var customerId: String?

    @Expose
    @SerializedName("electronicTicketId")
    var eTicket: String?

    @Expose
    @SerializedName("metadata")
    var metadata: String?

    init {
        // The properties above have no initializers, so this init block must assign each one or
        // the class fails to compile. eTicket is sent as electronicTicketId.
        this.user = user
        this.formId = formId
        this.customerId = customerId
        this.eTicket = eTicket
        this.metadata = metadata
    }
}
