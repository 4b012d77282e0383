/*
 * Holds two optional lists, stores and proof forms, each null when missing.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

class UserStores {

    @Expose
    var stores: List<Store>? = null

    @Expose
    var proofForms: List<ProofForm>? = null
}
