/*
 * Account details shown in the drawer. Only plan is required to be non-null.
 */
package com.pelreza.menu

import com.pelreza.data.repository.Plan

data class DrawerItemAccountData(
        val name: String?,
        val email: String?,
        val plan: Plan,
        val token: String?
) {
}
