package com.pelreza.utils.localisation

import androidx.annotation.StringRes
import com.pelreza.R
import java.util.Locale

/**
 * Languages of the sign-in language switcher. The first entry is the switcher's header and has no
 * locale; the others follow in menu order.
 */
enum class Language(@StringRes val nameRes: Int, val locale: Locale?) {
    HEADER(R.string.language_picker_header, null),
    ENGLISH(R.string.language_picker_en, Locale("en")),
    LITHUANIAN(R.string.language_picker_lt, Locale("lt")),
    GERMAN(R.string.language_picker_de, Locale("de")),
    NORWEGIAN(R.string.language_picker_no, Locale("nb"));

    companion object {
        /**
         * The language whose locale has the given locale's language; English when none matches
         * or no application locale is set.
         */
        fun localeToLanguage(locale: Locale?): Language =
            entries.firstOrNull { it.locale != null && it.locale.language == locale?.language } ?: ENGLISH
    }
}
