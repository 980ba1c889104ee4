/*
 * Policy row model pairing an icon id with its text.
 */
package com.pelreza.presentation.features.documentview.renderutils

data class MetaVMPolicy(
    val resIcon: Int,
    val metaInfo: String)
        : MetaViewModel(MetaViewModelType.POLICY)
