package com.zenlerel.data.model

/**
 * Enum storing the origins from where the user could have initiated the flow.
 */

enum class Origin {
    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal and compareTo results.
     */
    LOGIN,
    MENU
}
