/*
 * Registers this device's push token with the backend. registerDevice reads the stored token,
 * builds a request naming the device model, and calls the service with a bearer header, running on
 * an IO thread and delivering the result on the main thread. Any failure is rewritten by
 * onErrorReturn into a new Throwable carrying the server's error text when the HTTP error body
 * parses, or else the original message. With no stored token the Single fails at once and no
 * network call is made.
 */
package com.pelreza.notifications

import android.os.Build
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class DeviceRegistrationRepository(
    private val preferencesStore: PreferenceStore,
    private val estinaService: PelrezaService,
    private val logger: Logger
) {

    fun registerDevice(accessToken: String): Single<DeviceRegistrationResponse> {

        val token: String? = getDeviceRegistrationToken()
        return if (token != null) {
            logger.d(TAG, "registerDevice() token=" + token)
            val device = Build.MODEL
            // Example: with Build.MODEL "X1" the request name is "Android (X1)", and the header is
            // "Bearer " followed by the access token.
            estinaService.registerDevice(
                getCurrentLocale(),
                DeviceRegistrationRequest(
                    name = "Android ($device)",
                    type = "fcm",
                    token = token
                ),
                "Bearer $accessToken"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { this.logger.d(TAG, "doOnSuccess()") }
                .onErrorResumeNext { Single.error<DeviceRegistrationResponse>(Throwable(this.onErrorReturn(it), it.cause)) }
        } else {
            Single.error(Exception("Token required"))
        }
    }

    // Prefers the server's error message from the HTTP error body, falling back to the throwable's own message
    fun onErrorReturn(it: Throwable): String? {
        logger.d(TAG, "onRegisterDevice it=$it")

        val message = it.message
        try {
            if (it is HttpException) {
                // If the body is absent or not valid JSON, the parse or the .message access
                // throws, and the catch falls through to the throwable's own message.
                return Gson().fromJson(it.response()?.errorBody()?.string(), LoginErrorResponse::class.java).message
            }
        } catch (e: Exception) {
            logger.d(TAG, "onRegisterDevice Exception=$e")
        }

        return message
    }

    fun getDeviceRegistrationToken(): String? {
        logger.d(TAG, "getDeviceRegistrationToken()")
        return preferencesStore.getDeviceRegistrationToken()
    }

    companion object {
        private const val TAG = "DeviceRegistrationRepository"
    }
}
