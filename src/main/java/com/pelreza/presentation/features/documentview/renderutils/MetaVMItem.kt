/*
 * Title and description row; isLast can change after creation.
 */
package com.pelreza.presentation.features.documentview.renderutils

data class MetaVMItem(
    val title: String,
    val description: String,
    var isLast: Boolean = false)
        : MetaViewModel(MetaViewModelType.ITEM)
