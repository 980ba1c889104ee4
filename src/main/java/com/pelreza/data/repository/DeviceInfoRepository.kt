/*
 * Fetches a device's info from the network service, saves its biometric flag in preferences and
 * turns any failure into a recognized error. getDeviceInfo sends failures to getErrorResponse. For
 * HTTP failures, getErrorResponse asks onBasicErrorReturn to parse the error body into a
 * BasicErrorResponse and passes its message and code to ExceptionRecognizer, falling back to the
 * HTTP values.
 */
package com.pelreza.data.repository

import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class DeviceInfoRepository @Inject constructor(
    private val pelrezaService: PelrezaService,
    private val preferenceStore: PreferenceStore,
    private val logger: Logger
) {
    fun getDeviceInfo(deviceId: String) =
        pelrezaService.getDeviceInfo(deviceId).map {
            // The preference is written each time a response arrives; the response then passes on
            // unchanged.
            preferenceStore.setEncapBiometricsEnabled(it.isBiometricEnabled)
            it
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e ->
                getErrorResponse(e)
            }

    fun <T> getErrorResponse(e: Throwable): Single<T> =
        if (e is HttpException) {
            // Body fields win over the HTTP values: a 400 whose body has errorCode 1001 passes
            // 1001 as the third argument, while the fourth is always the HTTP status, 400.
            val response = onBasicErrorReturn(e)
            Single.error(
                ExceptionRecognizer.recognize(
                    e,
                    response.message ?: e.message(),
                    response.errorCode ?: e.code(),
                    e.code()
                )
            )
        } else {
            Single.error(
                ExceptionRecognizer.recognize(
                    e
                )
            )
        }

    fun onBasicErrorReturn(e: Throwable): BasicErrorResponse {
        logger.d("DeviceInfoRepository", "onErrorReturn it=$e")
        try {
            if (e is HttpException) {
                e.response()?.errorBody()?.string().apply {
                    logger.d("DeviceInfoRepository", "onErrorReturn it=$this")
                    // This return leaves onBasicErrorReturn itself, not just the apply block; a
                    // parse that throws goes to the catch below instead.
                    return Gson().fromJson(this, BasicErrorResponse::class.java)
                }
            }
        } catch (ex: Exception) {
            logger.d("DeviceInfoRepository", "onErrorReturn Exception=$ex")
        }
        // Fallback when e is not an HttpException or parsing threw; only the throwable's message
        // is kept.
        return BasicErrorResponse(null, e.message, null)
    }

    companion object
}
