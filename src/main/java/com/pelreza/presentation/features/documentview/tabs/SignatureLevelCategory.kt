/*
 * Three signature level categories, each with a short title, a long title resource and an icon;
 * selfFromId finds a category from an id string.
 */
package com.pelreza.presentation.features.documentview.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R
import java.util.Locale

enum class SignatureLevelCategory(val title: String, @StringRes val titleLongRes: Int, @DrawableRes val iconRes: Int) {
    QES ("QES", R.string.document_view_controller_level_qes_title, R.drawable.ic_level_3),
    ADES ("AdES", R.string.document_view_controller_level_ades_title, R.drawable.ic_level_2),
    SES ("SES", R.string.document_view_controller_level_ses_title, R.drawable.ic_level_1);

    companion object {
        /**
         * Matching ignores case under Locale.ROOT, so "ades" gives ADES; an id that matches no
         * title makes first throw NoSuchElementException.
         */
        fun selfFromId(id: String) = entries.first { id.lowercase(Locale.ROOT) == it.title.lowercase(Locale.ROOT) }
    }
}
