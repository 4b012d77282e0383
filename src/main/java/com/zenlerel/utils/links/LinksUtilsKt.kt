/*
 * Treats a string as a web link when its URI scheme names a ValidURLScheme, ignoring case.
 */
@file:JvmName("LinksUtilsKt")

package com.zenlerel.utils.links

import android.net.Uri

fun String.isWebLink(): Boolean {
    val uri = Uri.parse(this)
    return ValidURLScheme.values().any { it.name.equals(uri.scheme, ignoreCase = true) }
}
