/*
 * Wraps two single sign-on calls, starting a login and checking its status, as Singles that do
 * their work on the io scheduler and deliver results on the ui scheduler. A successful status
 * check also stores client credentials, auth data and signature levels before it emits. Failures
 * from either call are turned into recognized exceptions, using the server's error body where it
 * can be parsed.
 */
package com.pelreza.data.repository.sso

import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.AuthRequestSSO
import com.pelreza.data.network.login.AuthResponseSSO
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.network.login.OtpInitErrorResponse
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

class SsoRepository(
    private val service: PelrezaService,
    private val authDatabase: AuthDatabase,
    private val schedulerProvider: SchedulerProvider,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val preferenceStore: PreferenceStore,
    private val logger: Logger

) {
    companion object {
        private const val TAG = "SsoRepository"
    }

    /**
     * Emits Success with the server response and stores nothing locally, so a failed start leaves
     * no saved state.
     */
    fun initLogin(request: AuthRequestSSO.Init): Single<Resource<AuthResponseSSO>> {
        logger.d(TAG, "initLogin()")

        return service.initLoginSSO(getCurrentLocale(), request).map<Resource<AuthResponseSSO>> { Resource.Success(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext {
                Single.error(onInitErrorReturn(it))
            }
    }

    fun checkStatus(request: AuthRequestSSO.CheckStatus): Single<Resource<CheckLoginStatusResponse>> {
        logger.d(TAG, "checkStatus()")

        // The three saves run inside map, before observeOn, so they finish before Success reaches
        // the ui; if any of them throws, that error takes the same error path as a network
        // failure.
        return service.checkLoginStatusSSO(getCurrentLocale(), request).map<Resource<CheckLoginStatusResponse>> {
            authDatabase.saveClientEntity(it.clientId, it.clientSecret)
            authDatabase.saveAuthEntity(it)
            // When user is null, null is handed to storeSignatureLevels.
            signatureLevelsRepository.storeSignatureLevels(it.user?.signatureLevels)

            Resource.Success(it)
        }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext {
                // The exception built by onErrorReturn is passed through recognize a second time.
                Single.error(ExceptionRecognizer.recognize(onErrorReturn(it)))
            }
    }

    /**
     * Parses an HTTP error body as OtpInitErrorResponse. Any failure while reading or parsing it,
     * including a body that yields no object, is logged and caught. In that case the throwable's
     * own message and a code of 0 are kept.
     */
    private fun onInitErrorReturn(it: Throwable): Exception {
        logger.d(TAG, "onInitOtpErrorReturn it=$it")
        var errorMessage = it.message
        var errorCode = 0
        var errorResponse: OtpInitErrorResponse? = null
        try {
            if (it is HttpException) {
                errorResponse = Gson().fromJson(
                    it.response()?.errorBody()?.string(),
                    OtpInitErrorResponse::class.java
                )
                errorMessage = errorResponse.message
                // The HTTP status is recorded only after a successful parse.
                errorCode = it.code()
            }
        } catch (e: Exception) {
            logger.d(TAG, "onInitOtpErrorReturn Exception=$e")
        }

        return ExceptionRecognizer.recognize(
            it,
            errorMessage,
            if (errorResponse != null && errorResponse.code != null) {
                errorResponse.code!!
            } else {
                errorResponse?.errorCode ?: errorCode
            },
            errorCode
        )
    }

    /**
     * Parses the body the same way, but as LoginErrorResponse, which has no separate code field. A
     * null message becomes "Oops", and data, which is null unless given, is passed on unchanged.
     */
    private fun onErrorReturn(it: Throwable, data: LoginErrorResponse.Data? = null): Exception {
        logger.d(TAG, "onLoginErrorReturn it=$it")
        var errorMessage = it.message
        var errorCode = 0
        var errorResponse: LoginErrorResponse? = null
        try {
            if (it is HttpException) {
                errorResponse = Gson().fromJson(
                    it.response()?.errorBody()?.string(),
                    LoginErrorResponse::class.java
                )
                errorMessage = errorResponse.message
                errorCode = it.code()
            }
        } catch (e: Exception) {
            logger.d(TAG, "onLoginErrorReturn Exception=$e")
        }
        return ExceptionRecognizer.recognize(
            it,
            errorMessage ?: "Oops",
            errorResponse?.errorCode ?: errorCode,
            errorCode,
            data
        )
    }

}
