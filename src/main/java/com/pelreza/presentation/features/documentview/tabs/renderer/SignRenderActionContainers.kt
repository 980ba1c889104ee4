/*
 * Bundles what the sign action area shows into one immutable value: which parent and child
 * containers are visible, the icon, the description, the submit button title and whether plan
 * details appear.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer

import strings.StringTable

data class SignRenderActionContainers(
    val isVisibleContainerParentActions: Boolean,
    val isVisibleContainerChildApprove: Boolean,
    val isVisibleContainerChildSign: Boolean,
    val isVisibleContainerChildHardDeadline: Boolean,
    val isVisibleContainerChildDecline: Boolean,
    val resIcon: Int,
    val resDescription: String,
    val resTitleSubmit: String,
    val isVisiblePlanDetailsContainer: Boolean,
) {
    companion object {
        /**
         * Every visibility flag is false, the icon is 0 and the description is empty, but the
         * submit title is still read from the string table rather than left blank.
         */
        fun asHidden(): SignRenderActionContainers = SignRenderActionContainers(
            isVisibleContainerParentActions = false,
            isVisibleContainerChildApprove = false,
            isVisibleContainerChildSign = false,
            isVisibleContainerChildHardDeadline = false,
            isVisibleContainerChildDecline = false,
            resIcon = 0,
            resDescription = "",
            resTitleSubmit = StringTable.get(1817),
            isVisiblePlanDetailsContainer = false,
        )
    }
}
