/*
 * Mutable drawer entry. Name, email and token may be null, but plan may not.
 */
package com.pelreza.presentation.features.commonviews.drawer

import com.pelreza.data.repository.Plan

data class DrawerItem(var name: String?, var email: String?, var plan: Plan, var token: String?) {}
