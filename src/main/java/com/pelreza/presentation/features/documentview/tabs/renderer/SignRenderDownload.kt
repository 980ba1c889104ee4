/*
 * Holds the visibility of the download container, button and description plus optional text;
 * asHidden gives the state with everything off and no text.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer

data class SignRenderDownload(
    val isVisibleContainer: Boolean,
    val isVisibleButton: Boolean,
    val isVisibleDescription: Boolean,
    val downloadText: String?,
) {
    companion object {
        fun asHidden(): SignRenderDownload = SignRenderDownload(
            isVisibleContainer = false,
            isVisibleButton = false,
            isVisibleDescription = false,
            downloadText = null,
        )
    }
}
