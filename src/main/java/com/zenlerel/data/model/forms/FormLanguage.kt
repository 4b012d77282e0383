/*
 * Lists the form languages; DEVICE_LANGUAGE is flagged as using the device locale instead of a
 * fixed code.
 */
package com.zenlerel.data.model.forms

import java.util.Locale

enum class FormLanguage(val displayName: String, val code: String, val isDeviceLanguage: Boolean = false) {
	DEVICE_LANGUAGE("", "device", true),
	ENGLISH("English", "en"),
	SPANISH("Español", "es");

	companion object {
		/**
		 * Any unrecognised code, such as "fr", maps to ENGLISH.
		 */
		fun fromCode(code: String): FormLanguage {
			return when (code) {
				"device" -> DEVICE_LANGUAGE
				"en" -> ENGLISH
				"es" -> SPANISH
				else -> ENGLISH
			}
		}

		/**
		 * A Spanish default locale gives "es"; every other locale gives "en".
		 */
		fun getDeviceLanguageCode(): String {
			return if (Locale.getDefault().language == "es") {
				"es"
			} else {
				"en"
			}
		}
	}
}
