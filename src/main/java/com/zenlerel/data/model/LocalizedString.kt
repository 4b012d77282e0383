/*
 * Holds English, Spanish and Russian variants of one text and picks one by the default locale's
 * language. It is passed between Android components as a Parcelable, with the three strings in a
 * fixed order.
 */
package com.zenlerel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.util.Locale

@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
data class LocalizedString(
    @Expose
    var en: String? = null,

    @Expose
    var es: String? = null,

    @Expose
    var ru: String? = null
) : Parcelable {

    companion object {
        private const val EN = "en" // notranslate
        private const val ES = "es" // notranslate
        private const val RU = "ru" // notranslate

        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedString> = Creator()
    }

    val text: String?
        get() {
            val language = Locale.getDefault().language

            // Falls back to English when the localized text is missing or empty
            return when (language) {
                // English and any unlisted language return en directly with no fallback, so the
                // result is null when en is null.
                EN -> en
                ES -> if (!es.isNullOrEmpty()) es else en
                RU -> if (!ru.isNullOrEmpty()) ru else en
                else -> en
            }
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(es)
        dest.writeString(ru)
    }

    class Creator : Parcelable.Creator<LocalizedString> {
        /**
         * Reads in the same en, es, ru order that writeToParcel writes; changing only one of the
         * two orders would swap languages.
         */
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            return LocalizedString(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out LocalizedString?> = arrayOfNulls(size)
    }
}
