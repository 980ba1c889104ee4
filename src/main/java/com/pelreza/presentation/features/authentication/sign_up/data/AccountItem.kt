/*
 * Turns one account from the login-status response into a list item holding names, initials,
 * email, token, role and a mutable selection flag; missing names become empty text.
 */
package com.pelreza.presentation.features.authentication.sign_up.data

import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.utils.AccountRole

data class AccountItem(
    val name: String,
    val surname: String,
    val initials: String,
    val email: String?,
    var selected: Boolean,
    val token: String?,
    val role: AccountRole
) {
    companion object {
        /**
         * The account at index 0 starts selected; initials take each name's first letter or "-",
         * so a null name with surname "Ode" gives "-O".
         */
        fun toSelf(index: Int, account: CheckLoginStatusResponse.User.Account) = AccountItem(
            name = account.name.orEmpty(),
            surname = account.surname.orEmpty(),
            initials = "" + (account.name?.first() ?: "-") + (account.surname?.first() ?: "-"),
            email = account.email,
            selected = index == 0,
            token = account.token,
            role = AccountRole.getRole(account.role)
        )
    }
}
