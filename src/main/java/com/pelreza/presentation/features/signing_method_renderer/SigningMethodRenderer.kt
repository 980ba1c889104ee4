package com.pelreza.presentation.features.signing_method_renderer

import android.content.Context
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.documentview.tabs.SignatureLevelCategory

class SigningMethodRenderer(private val context: Context) : SigningMethodItemRenderer {

    override fun render(
        category: SignatureLevelData.Category,
        position: Int,
        qes: Boolean,
        enabled: Boolean
    ): SigningMethodRenderData {
        val iconRes = category.iconRes
        val title = SignatureLevelCategory.selfFromId(category.name).title
        val description = context.getString(SignatureLevelCategory.selfFromId(category.name).titleLongRes)
        // In QES mode only the category named "QES" can be toggled. In either mode the row also
        // needs overrideEnabled and enabled.
        val toggleEnabled = if(qes) {
            category.name == "QES" && category.overrideEnabled && enabled
        } else {
            category.overrideEnabled && enabled
        }

        // In QES mode only the QES row shows as checked. Otherwise a row is checked when any item
        // is selected, so an empty item list gives unchecked.
        val toggleChecked =
            if (qes) category.name == SignatureLevelCategory.QES.title
            else category.items.any { it.selected }

        // In non-QES mode this ignores enabled. Visibility is driven by enabled instead.
        val manageEidsEnabled = if (qes) {
            category.name == SignatureLevelCategory.QES.title
        } else {
            category.overrideEnabled
        }

        val manageEidsVisible = enabled
        // Assumes three rows at positions 0..2. Every row after the first gets a top line, and
        // only position 2 gets a bottom line.
        val topSeparatorVisible = position > 0
        val bottomSeparatorVisible = position == 2

        return SigningMethodRenderData(
            iconRes = iconRes,
            title = title,
            description = description,
            toggleEnabled = toggleEnabled,
            toggleChecked = toggleChecked,
            manageEidsEnabled = manageEidsEnabled,
            manageEidsVisible = manageEidsVisible,
            topSeparatorVisible = topSeparatorVisible,
            bottomSeparatorVisible = bottomSeparatorVisible
        )
    }
}
