/*
 * Output of a sign renderer: icon, description, positive and negative button visibility and
 * titles, plan-details flag, and optional header, tooltip and script warning.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

data class DocUserSignRenderData(
    val iconRes: Int,
    val description: String,

    val positiveVisible: Boolean,
    val negativeVisible: Boolean,

    val positiveTitle: String,
    val negativeTitle: String,

    val isPlanDetailsVisible: Boolean,
    val header: String? = null,
    val tooltip: String? = null,
    val displayJsWarning: Boolean = false,
) {
    companion object
}
