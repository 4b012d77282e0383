package com.zenlerel.utils

import android.content.Context
import android.text.Spanned
import androidx.core.os.ConfigurationCompat
import androidx.core.text.HtmlCompat
import com.zenlerel.data.model.LocalizedString
import java.text.DecimalFormat
import java.util.Locale

/**
 * Upper-cases the first letter of every space-separated word; the other letters stay as they are.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { PresenceStringUtils.capitalizeFirst(it) }

/**
 * At most two decimals and none for whole numbers, e.g. 85.0 gives "85" and 85.456 gives "85.46".
 */
fun Double.decimalDisplay(): String = DecimalFormat("0.##").format(this)

/**
 * The text in the context's language (English when that one is missing), with its HTML markup
 * applied.
 */
fun LocalizedString.toSpanned(context: Context): Spanned {
    val language = ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language
        ?: Locale.getDefault().language
    val text = when (language) {
        "es" -> es?.takeIf { it.isNotEmpty() } ?: en
        "ru" -> ru?.takeIf { it.isNotEmpty() } ?: en
        else -> en
    }
    return HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
