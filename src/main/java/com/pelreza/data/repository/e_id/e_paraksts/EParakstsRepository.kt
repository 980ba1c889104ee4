/*
 * Runs the eParaksts steps against the backend. getUrl fetches the URL to open for login,
 * registration or signing; identify checks the login result and stores the returned credentials;
 * sign checks a signing result. Each method builds an RxJava Single that runs on the io scheduler
 * and is observed on the ui scheduler. Any error is turned into a Resource through the supplied
 * EParakstsErrorHandler instead of failing the stream. The result is exposed as LiveData, so the
 * request starts only when that LiveData gets an active observer.
 */
package com.pelreza.data.repository.e_id.e_paraksts

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.eparaksts.EparakstsAuthRequest
import com.pelreza.data.network.eparaksts.EparakstsSignRequest
import com.pelreza.data.network.login.EParakstsLoginRequest
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.data.repository.e_id.toResource
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.UserNotFoundedError
import io.reactivex.Single

class EParakstsRepository(
    private val pelrezaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val authDatabase: AuthDatabase,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val loginDatabase: LoginDatabase
) {

    fun getUrl(
        eParakstsRequest: EParakstsRequest,
        errorHandler: EParakstsErrorHandler
    ): LiveData<Resource<String>> {
        // LOGIN and REGISTER share one endpoint and differ only in the request object. SIGN needs
        // a signing token and throws on the !! when it is null.
        return when (eParakstsRequest.action) {
            EParakstsAction.LOGIN -> pelrezaService.loginEParaksts(
                getCurrentLocale(),
                EParakstsLoginRequest.Login
            )

            EParakstsAction.REGISTER -> pelrezaService.loginEParaksts(
                getCurrentLocale(),
                EParakstsLoginRequest.Registration
            )

            EParakstsAction.SIGN -> pelrezaService.signEparaksts(
                eParakstsRequest.signingToken!!,
                getCurrentLocale()
            )
        }
            .map<Resource<String>> { response ->
                Resource.Success(response.url)
            }
            .onErrorReturn { throwable ->
                errorHandler.handleFirstStepError(throwable)
            }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    /**
     * The network call and the database writes form one Single, so a failure in any of them lands
     * in handleAuthResponse instead of producing a success.
     */
    fun identify(
        eParakstsAuthRequest: EparakstsAuthRequest,
        errorHandler: EParakstsErrorHandler
    ): LiveData<Resource<*>> {
        return pelrezaService.checkEParakstsLoginStatus(
            locale = getCurrentLocale(),
            params = eParakstsAuthRequest
        )
            .flatMap { response ->
                Single.fromCallable {
                    // These writes run in this order inside fromCallable, so they happen on the io
                    // scheduler. If one throws, the later writes are skipped, but the earlier ones
                    // stay stored.
                    authDatabase.saveClientEntity(response.clientId, response.clientSecret)
                    authDatabase.saveAuthEntity(response)
                    // user may be null, in which case storeSignatureLevels receives null.
                    signatureLevelsRepository.storeSignatureLevels(response.user?.signatureLevels)
                    loginDatabase.saveLoginData(LoginData.EParksts())

                    response
                }
            }
            .map<Resource<*>> { response ->
                response.toResource(eParakstsAuthRequest.isLogin)
            }
            .onErrorReturn { throwable ->
                errorHandler.handleAuthResponse(throwable)
            }
            .flatMap { resultValue -> // this flat map is need to User not founded error case
                Single.fromCallable {
                    // A UserNotFoundedError resource still records the eParaksts login data, just
                    // as the success path did above.
                    if (resultValue is UserNotFoundedError) {
                        loginDatabase.saveLoginData(LoginData.EParksts())
                    }

                    resultValue
                }
            }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    /**
     * Unlike identify, nothing is stored here. The whole status response is wrapped in Success,
     * and any failure becomes the resource returned by handleSignError.
     */
    fun sign(
        eParakstsSignRequest: EparakstsSignRequest,
        errorHandler: EParakstsErrorHandler
    ): LiveData<Resource<*>> {
        return pelrezaService.checkEparakstsSignStatus(
            signingToken = eParakstsSignRequest.signingToken,
            locale = getCurrentLocale(),
            params = eParakstsSignRequest
        )
            .map<Resource<*>> { response ->
                Resource.Success(response)
            }
            .onErrorReturn { throwable ->
                errorHandler.handleSignError(throwable)
            }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .toFlowable()
            .let(LiveDataReactiveStreams::fromPublisher)
    }

}
