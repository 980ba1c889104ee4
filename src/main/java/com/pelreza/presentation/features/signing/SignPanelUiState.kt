/*
 * Holds the state the signing panel renders: which sign options to list, the reason text, whether
 * the warning shows, and two buttons with their visibility and text. empty() gives a starting
 * value where nothing is listed or shown and both buttons are disabled. Each Reason subclass
 * replaces a null text with its own fixed table string. A Single option leaves header, selection,
 * enabled state and tooltip null, while a Multi option fills all of them but the tooltip.
 */
package com.pelreza.presentation.features.signing

import strings.StringTable
import com.pelreza.data.network.signing.SignOptionType

data class SignPanelUiState(
    val isMultipleDocFlow: Boolean,
    val isMultipleItemLayout: Boolean,
    val signOptions: List<SignOption>,
    val reason: Reason,
    val hasJsWarning: Boolean,
    val positiveButton: ButtonData,
    val negativeButton: ButtonData,
    val buttonsEnabled: Boolean,
) {

    companion object {
        /**
         * Both buttons are hidden and disabled. The reason and both button texts all come from the
         * same table entry, and the reason is a SignatureReason.
         */
        fun empty() = SignPanelUiState(
            isMultipleDocFlow = false,
            isMultipleItemLayout = false,
            signOptions = emptyList(),
            reason = Reason.SignatureReason(StringTable.decode(2004)),
            hasJsWarning = false,
            positiveButton = ButtonData(
                buttonVisible = false,
                StringTable.decode(2004)
            ),
            negativeButton = ButtonData(
                buttonVisible = false,
                StringTable.decode(2004)
            ),
            buttonsEnabled = false,
        )
    }

    /**
     * Each subclass resolves its nullable argument at construction, so reason is never null. The
     * two subclasses differ only in which table entry they fall back to.
     */
    sealed class Reason(val reason: String) {
        class SignatureReason(reason: String?) : Reason(
            reason ?: StringTable.decode(1302)
        )

        class CustomReason(reason: String?) : Reason(
            reason ?: StringTable.decode(537)
        )
    }

    class ButtonData(
        val buttonVisible: Boolean,
        val buttonText: String,
    )

    /**
     * For a Single option, isSelected, isEnabled and tooltip stay null rather than false.
     */
    sealed class SignOption(
        val header: String?, val description: String, val iconRes: Int,
        val type: SignOptionType, val isSelected: Boolean? = null,
        val isEnabled: Boolean? = null, val tooltip: String? = null
    ) {
        class Single(
            description: String,
            iconRes: Int,
            type: SignOptionType,
        ) : SignOption(
            header = null,
            description = description,
            iconRes = iconRes,
            type = type,
        )

        /**
         * Header, selection and enabled flag are required here, and only the tooltip may be null.
         */
        class Multi(
            header: String,
            description: String,
            iconRes: Int,
            isSelected: Boolean,
            isEnabled: Boolean,
            type: SignOptionType,
            tooltip: String?,
        ) : SignOption(
            header = header,
            description = description,
            iconRes = iconRes,
            type = type,
            isSelected = isSelected,
            isEnabled = isEnabled,
            tooltip = tooltip,
        )
    }
}
