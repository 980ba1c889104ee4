/*
 * Converts the network SignatureLevelsClass into a list of Parcelable categories for display.
 * buildData pairs each of the three API groups with its category title. It resolves the long-title
 * resource and icon for that title and maps every API method to a SignatureLevel. The flags and
 * tooltip are copied from the group.
 */
package com.pelreza.presentation.features

import android.os.Parcelable
import com.pelreza.data.network.SignatureLevelsClass
import com.pelreza.presentation.features.documentview.tabs.SignatureLevel
import com.pelreza.presentation.features.documentview.tabs.SignatureLevelCategory
import kotlinx.parcelize.Parcelize

data class SignatureLevelData(
    val categories: List<Category>
) {
    /**
     * Parcelable so a category can be passed through a Bundle or saved state.
     */
    @Parcelize
    class Category(
        val name: String,
        val nameLong: Int,
        val iconRes: Int,
        val items: List<SignatureLevel>,
        val overrideEnabled: Boolean,
        val selected: Boolean,
        val tooltip: String
    ) : Parcelable

    companion object {
        /**
         * A null input returns an empty list rather than null. Otherwise the list always holds
         * three entries.
         */
        fun buildData(slc: SignatureLevelsClass?): List<Category> {
            val categories: MutableList<Category> = arrayListOf()
            if (slc != null) {
                // The list order fixes the display order: QES, then ADES, then SES.
                val signatureLevelCategories = listOf(
                    SignatureLevelCategory.QES.title to slc.qes,
                    SignatureLevelCategory.ADES.title to slc.ades,
                    SignatureLevelCategory.SES.title to slc.ses
                )
                signatureLevelCategories.forEach { (name, levelsApi) ->
                    val nameLong = SignatureLevelCategory.selfFromId(name).titleLongRes
                    val iconRes = SignatureLevelCategory.selfFromId(name).iconRes

                    // Methods keep their API order. The API value becomes the level id.
                    val items = levelsApi.methods.map { levelApi ->
                        SignatureLevel(
                            id = levelApi.value,
                            label = levelApi.label,
                            tooltip = levelApi.tooltip,
                            selected = levelApi.selected,
                            videoBased = levelApi.videoBased,
                            disabled = levelApi.disabled,
                        )
                    }
                    categories.add(
                        Category(
                            name = name,
                            iconRes = iconRes,
                            nameLong = nameLong,
                            items = items,
                            overrideEnabled = levelsApi.overrideEnabled,
                            selected = levelsApi.selected,
                            tooltip = levelsApi.tooltip,
                        )
                    )
                }
            }
            return categories
        }
    }
}
