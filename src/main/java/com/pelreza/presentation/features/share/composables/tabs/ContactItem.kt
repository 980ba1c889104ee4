/*
 * Pairs a Contact with whether it can be added and a mutable selection flag.
 */
package com.pelreza.presentation.features.share.composables.tabs

import com.pelreza.data.network.contacts.Contact

data class ContactItem(
    val item: Contact,
    val canBeAdded: Boolean,
    var isSelected: Boolean
)
