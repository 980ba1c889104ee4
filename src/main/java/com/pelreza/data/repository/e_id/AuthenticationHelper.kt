/*
 * Converts status responses into Resource values, where a response that is not yet successful
 * becomes InProgress rather than an error.
 */
package com.pelreza.data.repository.e_id

import com.pelreza.data.network.biometrics.BiometricsRegisterStatusResponse
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.utils.AccountRole
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError

fun CheckLoginStatusResponse.toResource(checkAccountEmailStatus: Boolean): Resource<CheckLoginStatusResponse> {
    if (isSuccess) {
        if (checkAccountEmailStatus) {
            // The role is checked only when the caller asks. EMAIL and NEED_UPGRADE roles turn a
            // successful login into an error Resource, and a missing updateSuggested counts as
            // false.
            return when (AccountRole.getRole(user!!.role)) {
                AccountRole.EMAIL -> EmailNotVerifiedError(user)
                AccountRole.NEED_UPGRADE -> NeedUpgradePlanError(updateSuggested ?: false)
                AccountRole.NORMAL -> Resource.Success(this)
            }
        }
        return Resource.Success(this)
    }
    return Resource.InProgress
}

fun BiometricsRegisterStatusResponse.toResource(): Resource<BiometricsRegisterStatusResponse> =
    if (isSuccess()) Resource.Success(this) else Resource.InProgress
