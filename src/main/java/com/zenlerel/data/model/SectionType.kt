/*
 * Lists the three section kinds, each paired with its lowercase string value.
 */
package com.zenlerel.data.model

enum class SectionType(val value: String) {
    CONTENT("content"),
    TABLE("table"),
    SUBTITLE("subtitle")
}
