/*
 * Runs a one-time-passcode sign-in flow against the remote service. An init call stores the
 * returned client id and secret in the auth database, and the verify and register calls read them
 * back to build their requests, so those calls fail until init has stored a complete client
 * entity. A successful verification saves the auth entity, saves the client credentials again and
 * stores signature levels. Every chain subscribes on the io scheduler and delivers on the ui
 * scheduler. HTTP error bodies are parsed with Gson into a message and codes before
 * ExceptionRecognizer turns them into the exception passed downstream.
 */
package com.pelreza.data.repository.otp

import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.network.login.OtpAuthRequest
import com.pelreza.data.network.login.OtpAuthResponse
import com.pelreza.data.network.login.OtpInitErrorResponse
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.registration.OtpUserRegistrationDetails
import com.pelreza.utils.currentLocale
import com.pelreza.utils.exceptions.ClientErrorException
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

class OtpRepository(
    private val errorHandler: EIDErrorHandler,
    private val pelrezaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val authDatabase: AuthDatabase,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val preferenceStore: PreferenceStore,
    private val logger: Logger
) {

    fun initEmailOTP(request: OtpAuthRequest.Init): Single<OtpAuthResponse> {
        logger.d("OtpAuthRepository", "initEmailOTP()")
        // The client entity is saved inside map, so it runs on the io scheduler before the
        // response reaches the subscriber. A failed save becomes an error of this Single and goes
        // through onErrorResumeNext.
        return pelrezaService.initOTP(currentLocale, request)
            .map { response ->
                authDatabase.saveClientEntity(
                    clientId = response.clientID,
                    clientSecret = response.clientSecret
                )
                response
            }
            .doOnSubscribe { _ -> Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext { throwable ->
                    val e = onInitOtpErrorReturn(throwable)
                    // The exception built by onInitOtpErrorReturn is passed through
                    // ExceptionRecognizer.recognize a second time before it is emitted.
                    Single.error(ExceptionRecognizer.recognize(e))
                }
    }

    fun verifyCodeOTP(verificationCode: String): Single<Resource<*>> {
        // The database is read on the calling thread when this method is invoked, not when the
        // Single is subscribed.
        val clientEntity = authDatabase.getClientEntity()
        return if (clientEntity != null) {
            if (clientEntity.clientId == null || clientEntity.clientSecret == null) {
                // An entity without an id or secret fails with ClientErrorException and makes no
                // network call.
                return handleClientError()
            }
            val clientId = clientEntity.clientId!!
            val clientSecret = clientEntity.clientSecret!!

            val verify = OtpAuthRequest.Verify(
                grantType = "http://app.example",
                clientId = clientId,
                clientSecret = clientSecret,
                verificationCode = verificationCode,
                deviceId = preferenceStore.getUUID()
            )

            pelrezaService.verifyOTP(currentLocale, verify)
                .flatMap { response ->
                    Single.fromCallable {
                        authDatabase.saveAuthEntity(response)
                        // The credentials that are saved again are the ones just read from the
                        // database, taken from the request.
                        authDatabase.saveClientEntity(verify.clientId, verify.clientSecret)
                        signatureLevelsRepository.storeSignatureLevels(
                            levels = response.user?.signatureLevels
                        )
                        response
                    }
                }
                .map<Resource<*>> { response ->
                    Resource.Success(response)
                }
                .doOnSubscribe { _ -> Resource.InProgress }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorResumeNext { throwable ->
                    val e = onErrorReturn(throwable, LoginErrorResponse.Data(null, null, clientId, clientSecret))
                    val resource = errorHandler.handleAuthResponse(e, true)
                    // A non-recoverable result makes the Single fail with the exception. Any other
                    // resource is emitted as a normal value, so callers must check for error
                    // resources in onSuccess.
                    if (resource is Resource.Error.NonRecoverableError) {
                        return@onErrorResumeNext Single.error(e)
                    }
                   Single.fromCallable { resource }
                }
        } else {
            // A missing client row yields a plain Throwable rather than ClientErrorException.
            Single.error<Resource<*>>(Throwable("AuthDatabase error [client entity null]"))
        }
    }

    fun registerUserOTP(details: OtpUserRegistrationDetails): Single<out Any> {
        logger.d("OtpAuthRepository", "registerUser()")
        val clientEntity = authDatabase.getClientEntity()
        return if (clientEntity != null) {
            if (clientEntity.clientId == null || clientEntity.clientSecret == null) {
                return handleClientError()
            }
            val clientId = clientEntity.clientId!!
            val clientSecret = clientEntity.clientSecret!!

            val register = OtpAuthRequest.Register(
                clientId = clientId,
                clientSecret = clientSecret,
                firstName = details.firstName,
                lastName = details.lastName,
                phoneNumber = details.phoneNumber,
                termsAccepted = true,
                getNewsletters = details.newsletterChecked
            )

            // The raw service response is emitted as is, with no database writes. Errors are
            // converted without client data attached.
            pelrezaService.registerOTP(currentLocale, register)
                .doOnSubscribe { _ -> Resource.InProgress }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorResumeNext { throwable ->
                    Single.error(onErrorReturn(throwable))
                }
        } else {
            Single.error<Any>(Throwable("AuthDatabase error [client entity null] on register"))
        }
    }

    fun verifyPhoneOTP(verificationCode: String): Single<Resource<*>> {
        val clientEntity = authDatabase.getClientEntity()
        return if (clientEntity != null) {
            if (clientEntity.clientId == null || clientEntity.clientSecret == null) {
                return handleClientError()
            }
            val clientId = clientEntity.clientId!!
            val clientSecret = clientEntity.clientSecret!!

            val verifyPhone = OtpAuthRequest.VerifyPhone(
                grantType = "http://app.example",
                clientId = clientId,
                clientSecret = clientSecret,
                verificationCode = verificationCode
            )

            // Same flow as verifyCodeOTP, but without a device id. Its errors are handled without
            // client data and without the extra flag passed to handleAuthResponse.
            pelrezaService.verifyPhoneOTP(currentLocale, verifyPhone)
                .flatMap { response ->
                    Single.fromCallable {
                        authDatabase.saveAuthEntity(response)
                        authDatabase.saveClientEntity(verifyPhone.clientId, verifyPhone.clientSecret)
                        signatureLevelsRepository.storeSignatureLevels(
                            levels = response.user?.signatureLevels
                        )
                        response
                    }
                }
                .map<Resource<*>> { response ->
                    Resource.Success(response)
                }
                .doOnSubscribe { _ -> Resource.InProgress }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorResumeNext { throwable ->
                    val e = onErrorReturn(throwable)
                    val resource = errorHandler.handleAuthResponse(e)
                    if (resource is Resource.Error.NonRecoverableError) {
                        return@onErrorResumeNext Single.error(e)
                    }
                        Single.fromCallable { resource }
                }
        } else {
            Single.error<Resource<*>>(Throwable("AuthDatabase error [client entity null]"))
        }
    }

    /**
     * Generic, so one helper fits every Single element type above.
     */
    private fun <T> handleClientError(): Single<T> {
        return Single.error(ClientErrorException())
    }

    private fun onInitOtpErrorReturn(it: Throwable): Exception {
        logger.d("OtpAuthRepository", "onInitOtpErrorReturn it=$it")
        var errorMessage = it.message
        var responseData: OtpInitErrorResponse? = null
        // Stays 0 for non-HTTP failures and when body parsing throws, because it is assigned only
        // after parsing succeeds.
        var errorCode = 0
        try {
            if (it is HttpException) {
                val gson = Gson()
                // A malformed or unreadable body is caught below and logged. In that case
                // errorMessage keeps the throwable's own message.
                responseData = gson.fromJson(it.response()?.errorBody()?.string(), OtpInitErrorResponse::class.java)
                // Keeps the text before the first period of the email field message, so "Invalid
                // email. Try again" becomes "Invalid email". Text with no period is kept whole. A
                // missing field sets the message to null, which falls back to the body message and
                // then to "Oops".
                errorMessage = responseData?.data?.email?.message?.substringBefore(".")
                errorCode = it.code()
            }
        } catch (e: Exception) {
            logger.d("OtpAuthRepository", "onInitOtpErrorReturn Exception=$e")
        }
        // The code is chosen from the body's code, then the body's errorCode, then the HTTP
        // status. For example, a body with neither code and an HTTP 422 gives 422.
        val code = responseData?.code ?: responseData?.errorCode ?: errorCode
        // statusCode receives the chosen code, while code always carries the HTTP status, or 0.
        return ExceptionRecognizer.recognize(
            it,
            message = errorMessage ?: responseData?.message ?: "Oops",
            statusCode = code,
            code = errorCode
        )
    }

    /**
     * Shared by the verify and register flows. The data argument is attached to the recognized
     * exception only when a caller supplies it.
     */
    private fun onErrorReturn(it: Throwable, data: LoginErrorResponse.Data? = null): Exception {
        logger.d("OtpAuthRepository", "onLoginErrorReturn it=$it")
        var errorMessage = it.message
        var errorCode = 0
        var responseData: LoginErrorResponse? = null
        try {
            if (it is HttpException) {
                val gson = Gson()
                responseData = gson.fromJson(it.response()?.errorBody()?.string(), LoginErrorResponse::class.java)
                // Once a body is parsed, its top-level message replaces the throwable's message
                // even when it is null, so "Oops" is used then.
                errorMessage = responseData?.message
                errorCode = it.code()
            }
        } catch (e: Exception) {
            logger.d("OtpAuthRepository", "onLoginErrorReturn Exception=$e")
        }
        // statusCode prefers the body's errorCode and otherwise falls back to the HTTP status.
        return ExceptionRecognizer.recognize(
            it,
            message = errorMessage ?: "Oops",
            statusCode = responseData?.errorCode ?: errorCode,
            code = errorCode,
            data = data
        )
    }

    companion object
}
