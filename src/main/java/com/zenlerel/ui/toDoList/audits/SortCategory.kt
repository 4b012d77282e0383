/*
 * Declares two sort categories, RADIO and LIST, with no other members.
 */
package com.zenlerel.ui.toDoList.audits

enum class SortCategory {
    RADIO,
    LIST,
}
