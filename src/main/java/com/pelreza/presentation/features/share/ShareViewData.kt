/*
 * Screen state: a loading flag, exposed only through showLoading, and optional last-login data.
 */
package com.pelreza.presentation.features.share

import com.pelreza.data.database.entities.LoginData

data class ShareViewData(
    private val loadingLastLoginInfoData: Boolean = true,
    val lastLoginInfoData: LoginData? = null
) {
    fun showLoading() = loadingLastLoginInfoData
}
