/*
 * Runs biometric device registration and biometric login against the remote service: an init call
 * starts each flow, then a status poll repeats every 1.5 seconds while the server reports
 * "pending" and emits the first response that is not pending. The shared cancel flag is reset when
 * each status stream is built and checked on every poll response, so once it is true the next
 * response ends the stream without emitting. On a completed login, the stored eID account, the
 * auth entity and the signature levels are saved before the response reaches the UI as a Resource.
 * HTTP failures from the init calls become recognized exceptions, using the server's JSON error
 * body when it parses.
 */
package com.pelreza.data.repository

import android.os.Build
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.biometrics.BiometricsInitLoginRequest
import com.pelreza.data.network.biometrics.BiometricsInitRegisterRequest
import com.pelreza.data.network.biometrics.BiometricsInitRegisterResponse
import com.pelreza.data.network.biometrics.BiometricsLoginStatusRequest
import com.pelreza.data.network.biometrics.BiometricsRegisterStatusRequest
import com.pelreza.data.network.biometrics.BiometricsRegisterStatusResponse
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.repository.auth.BiometricAccountData
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.data.repository.e_id.toResource
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BiometricsRepository(
    val pelrezaService: PelrezaService,
    val authDatabase: AuthDatabase,
    val loginDatabase: LoginDatabase,
    val signatureLevelsRepository: SignatureLevelsRepository,
    val preferenceStore: PreferenceStore,
    val schedulerProvider: SchedulerProvider,
    val errorHandler: EIDErrorHandler,
    val exceptionsPrinter: ExceptionsPrinter,
    val logger: Logger
) {

    /**
     * Shared by both polling loops. Nothing in this class sets it to true; it is only reset to
     * false when a status stream is built.
     */
    val cancel = AtomicBoolean(false)

    companion object {
        // Delay in milliseconds between a pending response and the next status request.
        private const val TIME_BETWEEN_STATUS_CHECK = 1500L
    }

    //        Register
    fun initBiometricsRegister(fcmToken: String, uuid: String): Single<BiometricsInitRegisterResponse> {
        // The token is a push token, so type names its provider. The device name takes the
        // form "Android (<model>)".
        val request = BiometricsInitRegisterRequest(
            deviceId = uuid,
            type     = "fcm",
            token    = fcmToken,
            name     = "Android (${Build.MODEL})"
        )
        // Failures are rewritten by getErrorResponse, so subscribers receive an exception built by
        // ExceptionRecognizer rather than the raw HttpException.
        return pelrezaService.initBiometricsRegister(getCurrentLocale(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(this::getErrorResponse)
    }

    fun getBiometricsRegisterStatus(registrationId: String): Observable<Resource<BiometricsRegisterStatusResponse>> {
        // Clears any earlier cancellation so that this new poll is not cut short by a flag left
        // over from a previous one.
        cancel.getAndSet(false)
        // Each response is mapped to a Resource, and errors are turned into a Resource by
        // handleSignError instead of ending the stream with an error.
        return getStatusRepeatable(BiometricsRegisterStatusRequest(registrationId))
            .map(BiometricsRegisterStatusResponse::toResource)
            .onErrorReturn(errorHandler::handleSignError)
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    // Polls the registration status until it is completed or polling is cancelled
    fun getStatusRepeatable(request: BiometricsRegisterStatusRequest):Observable<BiometricsRegisterStatusResponse>{
        // Each pending response subscribes to a fresh call of this method after the timer, so
        // requests are nested concatMaps. Example: pending, pending, completed gives three
        // requests about 3 s apart and a single emission.
        return pelrezaService.getBiometricsRegisterStatus(getCurrentLocale(), request)
            .concatMap {
                when {
                    // The flag is read only when a response arrives. A cancel set during the timer
                    // still lets the next request go out, and that request's response is the one
                    // that ends the stream empty.
                    cancel.get() -> {
                        Observable.empty()
                    }
                    // Both status and state are checked. A pending state with a null status falls
                    // to the else branch and is emitted as is, which ends polling.
                    it.status != null && it.state.contentEquals("pending") -> {
                        logger.d("BiometricsRepository", "getStream status != null  status=$it")
                        Completable.timer(TIME_BETWEEN_STATUS_CHECK, TimeUnit.MILLISECONDS, schedulerProvider.io())
                            .andThen(getStatusRepeatable(request))
                    }
                    it.status != null && it.state.contentEquals("completed") -> {
                        logger.d("BiometricsRepository", "getStream status != null status=$it")
                        Observable.just(it)
                    }
                    else -> {
                        logger.d("BiometricsRepository", "getStream accessToken == null  response=$it")
                        Observable.just(it)
                    }
                }
            }
    }


    //        Login
    fun initBiometricsLogin(request: BiometricsInitLoginRequest, errors: Map<String, String>?) =
        pelrezaService.initBiometricsLogin(getCurrentLocale(), request, errors.orEmpty())
            .flatMap {
                // The client id and secret are stored before the response is emitted, because
                // getBiometricsLoginStatus reads them from this entity to build its request.
                authDatabase.saveClientEntity(it.clientId, it.clientSecret)
                Single.just(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(this::getErrorResponse)

    fun getBiometricsLoginStatus(): Observable<Resource<CheckLoginStatusResponse>> {
        cancel.getAndSet(false)
        // With no client entity stored, the status request carries empty strings for the client id
        // and secret.
        val request = BiometricsLoginStatusRequest (
            clientId     = authDatabase.getClientEntity()?.clientId     ?: "",
            clientSecret = authDatabase.getClientEntity()?.clientSecret ?: "",
            grantType    = "http://pelreza",
            deviceId     = preferenceStore.getUUID()
        )

        return getLoginStatusRepeatable(request)
            .concatMap {
                // Responses that are not completed pass through unchanged and nothing is
                // persisted.
                if (!it.state.contentEquals("completed")) return@concatMap Observable.just(it)
                // The login data, auth entity and signature levels are all persisted before a
                // completed response is emitted, so the UI sees stored state. An exception thrown here
                // reaches onErrorReturn.
                val biometricsAccount = preferenceStore.getEncapRegistrationInfo()
                // A null account is only reported here. The saveLogin call that follows then
                // throws, and onErrorReturn turns that into a Resource before the auth entity or
                // signature levels are saved.
                if (biometricsAccount == null) {
                    exceptionsPrinter.print(NullPointerException("[BiometricsRepository] > biometricAccount: NULL"))
                }
                saveLogin(biometricsAccount)
                authDatabase.saveAuthEntity(it)
                signatureLevelsRepository.storeSignatureLevels(it.user?.signatureLevels)
                // The saves above all run before this emission, in the order shown.
                Observable.fromCallable { it }
            }
            .map { it.toResource(true) }
            .onErrorReturn { errorHandler.handleSignError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Picks the LoginData subtype from the eID. Each branch asserts the fields that subtype needs,
     * so a missing personal code, phone number or email throws a NullPointerException, and SSO
     * throws IllegalArgumentException.
     */
    fun saveLogin(data: BiometricAccountData?) {
        val loginData = if (data == null) null else when(data.eid) {
            EID.SMART_ID -> LoginData.SmartId(data.country, data.personalCode!!, data)
            EID.SMART_ID_V3 -> LoginData.SmartIdV3(data.country, data)
            EID.MOBILE_ID, EID.MOBILE_ID_IS -> LoginData.MobileId(data.country, data.phoneNumber!!, data)
            EID.EPARAKSTS -> LoginData.EParksts(data)
            EID.AUDKENNI -> LoginData.Audkenni(data.personalCode!!, data)
            EID.BANK_ID -> LoginData.BankId(data.personalCode!!, data)
            EID.EMAIL_OTP -> LoginData.OTP(data.country, data.email!!, data)
            EID.MIT_ID -> LoginData.MitId(data.personalCode!!, data)
            EID.FTN_ID -> LoginData.FtnId(data.personalCode!!, data)
            EID.SWEDISH_BANK_ID -> LoginData.SwedishBankId(data.personalCode!!, data)
            EID.ITS_ME_EID -> LoginData.Itsme(data.personalCode!!, data)
            EID.SSO -> throw IllegalArgumentException("sso not allowed")
        }

        // When data is null, loginData is null and this assertion throws.
        loginDatabase.saveLoginData(loginData!!)
    }

    // Polls the login status until it is completed or polling is cancelled
    fun getLoginStatusRepeatable(request: BiometricsLoginStatusRequest): Observable<CheckLoginStatusResponse> {
        // Same loop as getStatusRepeatable, but for login status. It reuses the same request
        // object on every poll.
        return pelrezaService.getBiometricsLoginStatus(getCurrentLocale(), request)
            .concatMap {
                when {
                    cancel.get() -> {
                        Observable.empty()
                    }
                    it.status != null && it.state.contentEquals("pending") -> {
                        logger.d("BiometricsRepository", "getStream status != null  status=$it")
                        Completable.timer(TIME_BETWEEN_STATUS_CHECK, TimeUnit.MILLISECONDS, schedulerProvider.io())
                            .andThen(getLoginStatusRepeatable(request))
                    }
                    it.status != null && it.state.contentEquals("completed") -> {
                        logger.d("BiometricsRepository", "getStream status != null status=$it")
                        Observable.just(it)
                    }
                    else -> {
                        logger.d("BiometricsRepository", "getStream accessToken == null  response=$it")
                        Observable.just(it)
                    }
                }
            }
    }

    //      Error handling
    fun <T> getErrorResponse(throwable: Throwable): Single<T> = when (throwable) {
        is HttpException -> {
            // The parsed body supplies the message and status code. Each falls back to the HTTP
            // values, while code is always the HTTP code. Example: a 400 whose body has no
            // errorCode yields statusCode 400.
            val errorResponse = onBasicErrorReturn(throwable)
            val exception = ExceptionRecognizer.recognize(
                throwable  = throwable,
                message    = errorResponse.message ?: throwable.message(),
                statusCode = errorResponse.errorCode ?: throwable.code(),
                code       = throwable.code()
            )
            Single.error(exception)
        }
        else -> {
            // Errors that are not HTTP errors carry no server body, so the recognizer gets only
            // the throwable.
            Single.error(ExceptionRecognizer.recognize(throwable))
        }
    }

    fun onBasicErrorReturn(it: Throwable): BasicErrorResponse {
        logger.d("BiometricsRepository", "onErrorReturn it=$it")
        return try {
            when (it) {
                is HttpException -> {
                    // An OkHttp response body can be read only once, so this string is the only
                    // copy of the body available for logging and parsing.
                    val body = it.response()?.errorBody()?.string()
                    logger.d("BiometricsRepository", "onErrorReturn it=$body")
                    Gson().fromJson(body, BasicErrorResponse::class.java)
                }
                else -> {
                    BasicErrorResponse(null, it.message, null)
                }
            }
        } catch (e: Exception) {
            logger.d("BiometricsRepository", "onErrorReturn Exception=$e")
            // Malformed JSON or a failed body read ends here. The result carries only the
            // throwable's message, and no error code.
            BasicErrorResponse(null, it.message, null)
        }
    }



}
