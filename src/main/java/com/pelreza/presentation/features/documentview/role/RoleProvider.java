package com.pelreza.presentation.features.documentview.role;

import java.util.ArrayList;

/**
 * getRoles returns the concrete ArrayList type, so every implementation must supply that list
 * class.
 */
public interface RoleProvider {
    ArrayList<ParticipantRole> getRoles();

    ParticipantRole getSelectedRole();
}
