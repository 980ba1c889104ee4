/*
 * A mutable holder that pairs a UserEntity with a callback, which receives a PopupItem and the
 * Signing.Signer it applies to.
 */
package com.pelreza.presentation.features.documentview.adapters

import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.network.signing.Signing

class ParticipantPopupData(
    var user: UserEntity,
    var onLockedFeaturesClick: (PopupItem, Signing.Signer) -> Unit,
)
