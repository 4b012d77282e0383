/*
 * Sort helpers for audit lists; each one returns a new sorted list.
 */
package com.zenlerel.ui.toDoList.audits

import com.zenlerel.domain.model.audits.AuditViewData

/**
 * Ties in distance fall back to date strings compared as text, with a null date ranking first.
 */
fun List<AuditViewData>.sortByDistanceThenDate() = sortedWith(compareBy<AuditViewData> { it.distanceToSite }.thenComparing { o1, o2 ->
    // Null dates are compared as empty strings
    val date1 = o1.date ?: ""
    val date2 = o2.date ?: ""
    return@thenComparing date1.compareTo(date2)
})

/**
 * Dated audits come first (false sorts before true). Dates then compare as strings, and distance
 * breaks ties.
 */
fun List<AuditViewData>.sortByDateThenDistance() = sortedWith(compareBy<AuditViewData> { it.date == null }.thenComparing { o1, o2 ->
    // Null dates should be at the end of the list
    val compare = compareValues(o1.date, o2.date)
    return@thenComparing if (compare == 0) 0 else compare
}.thenComparing { o1, o2 ->
    compareValues(o1.distanceToSite, o2.distanceToSite)
})

/**
 * Null dates compare as empty strings, so they land last here and first in sortedByAscending.
 */
fun List<AuditViewData>.sortedByDescending(useName: Boolean) = if (useName) sortedWith { o1, o2 -> compareValues(o2.title, o1.title) }
else sortedWith { o1, o2 -> compareValues(o2.date ?: "", o1.date ?: "") }

fun List<AuditViewData>.sortedByAscending(useName: Boolean) = if (useName) sortedWith { o1, o2 -> compareValues(o1.title, o2.title) }
else sortedWith { o1, o2 -> compareValues(o1.date ?: "", o2.date ?: "") }
