package com.pelreza.presentation.features.documentview.role

/**
 * roles is the concrete ArrayList type, so every implementation must supply that list
 * class.
 */
interface RoleProvider {
    val roles: ArrayList<ParticipantRole>

    val selectedRole: ParticipantRole
}
