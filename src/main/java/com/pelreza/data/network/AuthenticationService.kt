/*
 * Retrofit endpoint that sends a reauthentication request body and emits the reply as a single
 * RxJava value.
 */
package com.pelreza.data.network

import com.pelreza.data.network.login.ReauthenticateRequest
import com.pelreza.data.network.login.ReauthenticateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationService {
    /**
     * The path begins with a slash, so it resolves from the host root and drops any path in the
     * base URL.
     */
    @POST("/oauth/v2/refresh-token")
    fun reauthenticate(@Body reauthenticateRequest: ReauthenticateRequest): Single<ReauthenticateResponse>
}
