package com.pelreza.presentation.features.documentview.adapters

import com.pelreza.data.database.entities.UserEntity

/**
 * Carries the participant shown in a popup and the handler for locked options.
 */
class ParticipantPopupData(
    var user: UserEntity,
    var onLockedFeaturesClick: (UserEntity, PopupItemType) -> Unit,
)
