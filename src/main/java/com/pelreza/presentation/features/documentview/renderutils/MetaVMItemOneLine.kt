package com.pelreza.presentation.features.documentview.renderutils

/**
 * A row that shows a single value, without a title.
 */
data class MetaVMItemOneLine(val value: String) : MetaViewModel(MetaViewModelType.ITEM_ONE_LINE)
