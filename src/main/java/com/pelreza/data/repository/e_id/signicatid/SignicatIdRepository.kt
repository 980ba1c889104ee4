/*
 * Wraps the Signicat eID backend calls as LiveData of Resource for login, registration and
 * signing. Each public method builds an RxJava Single from PelrezaService and maps a success into
 * Resource.Success. It turns any error into a Resource through the caller's
 * SignicatIdErrorHandler, so the stream itself does not fail. The network work runs on the io
 * scheduler and results arrive on the ui scheduler, then LiveDataReactiveStreams exposes the
 * stream as LiveData. identify also persists the returned credentials and login data before the
 * result is emitted.
 */
package com.pelreza.data.repository.e_id.signicatid

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.SignicatIdLoginRequest
import com.pelreza.data.network.sign.SignItsmeStatusResponse
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.network.signicatid.SignicatIdAuthRequest
import com.pelreza.data.network.signicatid.SignicatIdSignRequest
import com.pelreza.data.network.signicatid.SignicatIdUrlResponse
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.data.repository.e_id.toResource
import com.pelreza.utils.currentLocale
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.UserNotFoundedError
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

class SignicatIdRepository(
    private val pelrezaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val authDatabase: AuthDatabase,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val loginDatabase: LoginDatabase
) {
    /**
     * Returns the URL that starts the chosen Signicat flow, or the handler's first-step error
     * Resource.
     */
    fun getUrl(
        signicatIdRequest: SignicatIdRequest,
        errorHandler: SignicatIdErrorHandler,
        apiPath: String
    ): LiveData<Resource<String>> {
        // LOGIN and REGISTER call the same endpoint and differ only in the request body. SIGN
        // requires a non-null signingToken: the !! runs while the call arguments are built, before
        // any Single exists. A NullPointerException thrown there is therefore not turned into a
        // Resource by onErrorReturn.
        val single = when (signicatIdRequest.action) {
            SignicatIdAction.LOGIN -> pelrezaService.loginSignicatId(
                apiPath,
                currentLocale,
                SignicatIdLoginRequest.Login
            )
            SignicatIdAction.REGISTER -> pelrezaService.loginSignicatId(
                apiPath,
                currentLocale,
                SignicatIdLoginRequest.Registration
            )
            SignicatIdAction.SIGN -> pelrezaService.signSignicatId(
                apiPath,
                signicatIdRequest.signingToken!!,
                currentLocale
            )
        }.map<Resource<String>> { Resource.Success(it.url) }
            .onErrorReturn { errorHandler.handleFirstStepError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
        // The request runs when the LiveData gains an active observer. After becoming inactive and
        // active again, it subscribes again and repeats the call.
        return LiveDataReactiveStreams.fromPublisher(single)
    }

    /**
     * Checks login status and, on success, stores client credentials, auth data, signature levels
     * and login data before emitting.
     */
    fun identify(
        request: SignicatIdAuthRequest,
        errorHandler: SignicatIdErrorHandler,
        eid: SignicatId
    ): LiveData<Resource<CheckLoginStatusResponse>> {
        val single = pelrezaService.checkSignicatIdLoginStatus(
            eid.apiPath,
            currentLocale,
            request
        ).flatMap {
            // These writes run on the io scheduler because subscribeOn applies upstream. They run
            // in order, and if any one throws, onErrorReturn below converts the failure into the
            // handler's Resource.
            Single.fromCallable {
                authDatabase.saveClientEntity(it.clientId, it.clientSecret)
                authDatabase.saveAuthEntity(it)
                signatureLevelsRepository.storeSignatureLevels(it.user?.signatureLevels)
                Timber.d("Save login data 11 $eid")
                saveLoginData(eid, request)
                it
            }
        }
            .map<Resource<CheckLoginStatusResponse>> { it.toResource(request.isLogin) }
            .onErrorReturn { errorHandler.handleAuthResponse(it) }
            .flatMap {
                Single.fromCallable {
                    // Login data is saved on success and also when the handler yields
                    // UserNotFoundedError. Other errors save nothing.
                    if (it is UserNotFoundedError) {
                        saveLoginData(eid, request)
                    }
                    it
                }
            }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
        return LiveDataReactiveStreams.fromPublisher(single)
    }

    fun sign(
        request: SignicatIdSignRequest,
        errorHandler: SignicatIdErrorHandler,
        eid: SignicatId,
    ): LiveData<Resource<*>> {
        // Uses the dedicated signing-status path when the eID has one, otherwise apiPath.
        val single = pelrezaService.checkSignicatIdSignStatus(
                eid.apiPathSigningStatus ?: eid.apiPath,
                request.signingToken,
                currentLocale,
                request
            )
            .map<Resource<*>> { Resource.Success(it) }
            .onErrorReturn { errorHandler.handleSignError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
        return LiveDataReactiveStreams.fromPublisher(single)
    }

    /**
     * Polls the itsme signing-status endpoint. Failures go through handleFirstStepError, not
     * handleSignError.
     */
    fun signStatus(
        request: SignicatIdSignRequest,
        errorHandler: SignicatIdErrorHandler
    ): LiveData<Resource<SignItsmeStatusResponse>> {
        val single = pelrezaService.checkItsmeSignStatus(
            request.signingToken,
            currentLocale,
            request
        )
            .map<Resource<SignItsmeStatusResponse>> { Resource.Success(it) }
            .onErrorReturn { errorHandler.handleFirstStepError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
        return LiveDataReactiveStreams.fromPublisher(single)
    }

    /**
     * Persists whatever the eID's getLoginData derives from the auth request.
     */
    private fun saveLoginData(
        id: SignicatId,
        request: SignicatIdAuthRequest,
    ) {
        Timber.d("Save login data $id")
        loginDatabase.saveLoginData(id.getLoginData(request))
    }
}
