/*
 * Holds one prompt text each for English, Spanish and Russian, with fixed fallback texts as
 * defaults. cleanedPrompt picks the text matching the default Locale's language. It strips that
 * language's instruction phrase with a regex, trims control and space characters from both ends,
 * and passes the rest to capitalizeFirst.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.utils.PresenceStringUtils
import java.util.Locale
import kotlin.text.Regex

/**
 * This is a model class wrapping {en:"",es:"",ru:""} prompts.
 */
data class Prompt(
    @Expose
    @SerializedName("en")
    var en: String? = DEFAULT_EN,

    @Expose
    @SerializedName("es")
    var es: String? = DEFAULT_ES,

    @Expose
    @SerializedName("ru")
    var ru: String? = DEFAULT_RU,
) {
    override fun toString(): String {
        return "Prompt{" +
            "en='$en'" +
            ", es='$es'" +
            ", ru='$ru'" +
            '}'
    }

    /**
     * The defaults apply only when a constructor argument is omitted. A field set to null stays
     * null.
     */
    companion object {
        private const val DEFAULT_EN = "Option Text not available"
        private const val DEFAULT_ES = "Texto de opción no disponible"
        private const val DEFAULT_RU = "Текст опции недоступен"
        /**
         * The patterns are regexes that are matched anywhere, and .* is greedy. For example,
         * "Press 1 for sales" loses "Press 1 for" and leaves " sales". Once trimmed and passed to
         * capitalizeFirst, that becomes "Sales".
         */
        private const val CLEAN_PATTERN_EN = "Press.*for"
        private const val CLEAN_PATTERN_ES = "Presione.*para|Presiona.*para"
        /**
         * ^Для matches only at the very start. The last alternative removes everything from
         * "опций, нажмите" to the end.
         */
        private const val CLEAN_PATTERN_RU =
            "нажмите.*для|Нажмите.*для|^Для|опций, нажмите.*$"
        private const val ES = "es"
        private const val RU = "ru"
        private const val EN = "en"
    }

    private fun getLocalizedPattern(): String {
        return when (getLang()) {
            ES ->
                CLEAN_PATTERN_ES

            RU ->
                CLEAN_PATTERN_RU

            else ->
                CLEAN_PATTERN_EN
        }
    }

    /**
     * Throws NullPointerException if the field chosen for the current language is null.
     */
    private fun getLocalizedPrompt(): String {
        return when (getLang()) {
            ES -> es!!
            RU -> ru!!
            else -> en!!
        }
    }

    /**
     * Any language other than es or ru, including an empty one, maps to en.
     */
    private fun getLang(): String {
        val language = Locale.getDefault().language
        if (language == ES) return ES
        return if (language == RU) RU else EN
    }

    val cleanedPrompt: String
        get() {
            val promptByLang = getLocalizedPrompt()
            val localizedPattern = getLocalizedPattern()
            val replaceWord = promptByLang.replace(Regex(localizedPattern), "")
            var start = 0
            var end = replaceWord.length - 1
            var startIsStatement = false
            // Works like String.trim, dropping chars with code <= 32. Start advances first, then
            // end moves back from the last char. An empty or all-whitespace result leaves start at
            // end + 1, so the substring is empty.
            while (start <= end) {
                val isStartWhitespace = replaceWord[if (startIsStatement) end else start].code <= 32
                if (!startIsStatement) {
                    if (!isStartWhitespace) {
                        startIsStatement = true
                    } else {
                        start++
                    }
                } else {
                    if (!isStartWhitespace) break
                    end--
                }
            }
            val trim = replaceWord.subSequence(start, end + 1).toString()
            return PresenceStringUtils.capitalizeFirst(trim)
        }
}
