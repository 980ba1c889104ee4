package com.pelreza.presentation.features.documentview.metadata

data class MetadataUiState(val title: String = "", val items: List<Any> = emptyList())
