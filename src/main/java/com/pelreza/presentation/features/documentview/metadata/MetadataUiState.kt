/*
 * Immutable screen state: a title and a list of metadata rows, both empty by default.
 */
package com.pelreza.presentation.features.documentview.metadata

import com.pelreza.presentation.features.documentview.renderutils.MetaViewModel

data class MetadataUiState(val title: String = "", val items: List<MetaViewModel> = emptyList())
