/*
 * Describes one selectable menu option as Gson reads it, with its code, a localized prompt, a
 * phone key and geofence and on-demand flags. It can nest a submenu. parentGroupId has no Gson
 * annotations, unlike the other constructor fields.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An option model.
 */
data class Option(
    @Expose
    @SerializedName("value")
    var value: String,

    @Expose
    @SerializedName("prompt")
    var prompt: Prompt? = null,

    @Expose
    @SerializedName("phone_key")
    var phoneKey: String? = null,

    @Expose
    @SerializedName("default")
    var defaultValue: Boolean = false,

    @Expose
    var menuCodeParent: String? = null,

    @Expose
    private var hasSubmenu: Boolean = false,

    @Expose
    @SerializedName("geofence_enabled")
    var geofenceEnabled: Boolean = false,

    @Expose
    @SerializedName("on_demand_allowed_not_strict_sites")
    var onDemandAllowedNotStrictSites: Boolean = false,

    @Expose
    @SerializedName("on_demand_allowed_strict_sites")
    var onDemandAllowedStrictSites: Boolean = false,
    var parentGroupId: Int = 0,
) {
    /**
     * Declared outside the constructor, so it is left out of the data class's equals, hashCode,
     * copy and componentN. It is set separately from the hasSubmenu flag.
     */
    @SerializedName("sub_menu")
    @Expose
    var subMenu: Menu? = null

    /**
     * Lists every field except parentGroupId. It prints subMenu through that Menu's own toString.
     */
    override fun toString(): String {
        return "Option{" +
            "value='$value'" +
            ", prompt=$prompt" +
            ", phoneKey='$phoneKey'" +
            ", defaultValue=$defaultValue" +
            ", subMenu=$subMenu" +
            ", menuCodeParent='$menuCodeParent'" +
            ", hasSubmenu=$hasSubmenu" +
            ", geofenceEnabled=$geofenceEnabled" +
            ", onDemandAllowedNotStrictSites=$onDemandAllowedNotStrictSites" +
            ", onDemandAllowedStrictSites=$onDemandAllowedStrictSites" +
            "}"
    }

    /**
     * hasSubmenu is a non-null Boolean, so comparing it to true just returns its value.
     */
    fun hasSubmenu() = hasSubmenu == true

    fun setHasSubmenu(hasSubmenu: Boolean) {
        this.hasSubmenu = hasSubmenu
    }

    /**
     * These are named string codes that no code in this class refers to.
     */
    companion object {
        const val OPTION_JANITORIAL = "00"
        const val OPTION_PROJECT = "30"
        const val OPTION_TRAVEL = "45"
        const val OPTION_OTHER = "other"
    }
}
