/*
 * Wraps the registration and email endpoints of PelrezaService as RxJava Singles, each called with
 * the current locale. Register, update and verify responses are persisted before they are
 * re-emitted: the auth or user data goes to AuthDatabase, and the user's signature levels go to
 * SignatureLevelsRepository. Every failure, whether from the network or from those saves, passes
 * through onRegistrationErrorReturn and comes out as an ExceptionRecognizer error. No schedulers
 * are set, so threading is left to the caller.
 */
package com.pelreza.data.repository

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.registration.RegistrationErrorResponse
import com.pelreza.data.network.registration.RegistrationRequest
import com.pelreza.data.network.registration.RegistrationResponse
import com.pelreza.data.network.registration.UpdateEmailRequest
import com.pelreza.data.network.registration.UpdateEmailResponse
import com.pelreza.data.network.registration.VerifyEmailRequest
import com.pelreza.data.network.registration.VerifyEmailResponse
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

class RegistrationRepository(val estinaService: PelrezaService, val signatureLevelsRepository: SignatureLevelsRepository, val logger: Logger, private val authDatabase: AuthDatabase) {
    fun registerUser(request: RegistrationRequest): Single<RegistrationResponse> {
        logger.d("RegistrationRepository", "registerUser()")

        return estinaService.register(locale = getCurrentLocale(), params = request)
            .flatMap {
                // These writes run inside flatMap, so both happen before the response reaches the
                // subscriber. If either one throws, the chain emits an error, which the handler
                // below converts, instead of a success.
                authDatabase.saveAuthEntity(it)
                signatureLevelsRepository.storeSignatureLevels(it.user.signatureLevels)
                Single.just(it)
            }
            .onErrorResumeNext {
                onRegistrationErrorReturn(it)
            }
    }

    /**
     * Nothing is persisted on success; only the error conversion is added.
     */
    fun resendEmail(token: String): Single<*> {
        logger.d("RegistrationRepository", "resendEmail()")

        return estinaService.resendEmail(locale = getCurrentLocale(), accessToken = token)
                .onErrorResumeNext { onRegistrationErrorReturn(it) }
    }

    fun updateEmail(email: String): Single<UpdateEmailResponse> {
        logger.d("RegistrationRepository", "updateEmail() email=$email")

        return estinaService.updateEmail(locale = getCurrentLocale(), request = UpdateEmailRequest(email = email))
                .flatMap {
                    // Unlike registerUser, this response is stored with saveChangeUser rather than
                    // saveAuthEntity.
                    authDatabase.saveChangeUser(it)
                    signatureLevelsRepository.storeSignatureLevels(it.user.signatureLevels)
                    Single.just(it)
                }
                .onErrorResumeNext { onRegistrationErrorReturn(it) }
    }

    fun verifyEmail(accessToken: String, token: String): Single<VerifyEmailResponse> {
        logger.d("RegistrationRepository", "verifyEmail()")

        return estinaService.verifyEmail(locale = getCurrentLocale(), accessToken = accessToken, request = VerifyEmailRequest(token = token))
                .flatMap {
                    authDatabase.saveChangeUser(it)
                    signatureLevelsRepository.storeSignatureLevels(it.user.signatureLevels)
                    Single.just(it)
                }
                .onErrorResumeNext { onRegistrationErrorReturn(it) }
    }

    // Uses the server's error body when it can be parsed, otherwise falls back to the HTTP status
    private fun <T> onRegistrationErrorReturn(it: Throwable): Single<T> {
        logger.d("RegistrationRepository", "onRegistrationErrorReturn() it=${it.message}")
        val exception = if (it is HttpException) {
            try {
                // When the body is missing, Gson returns null, and reading errorBody.message then
                // throws into the catch. Malformed JSON also ends up there.
                val errorBody = Gson().fromJson(it.response()?.errorBody()?.string(), RegistrationErrorResponse::class.java)
                // The HTTP status fills both numeric arguments, and the parsed body is passed on
                // as the response.
                ExceptionRecognizer.recognize(it, errorBody.message, it.code(), it.code(), response = errorBody)
            } catch (e: Exception) {
                logger.d("RegistrationRepository", "onRegistrationErrorReturn Exception=$e")
                ExceptionRecognizer.recognize(it, it.message(), it.code(), it.code(), null)
            }
        } else {
            // Non-HTTP failures, such as connectivity errors or exceptions from the saves above,
            // are recognised from the throwable alone.
            ExceptionRecognizer.recognize(it)
        }
        return Single.error(exception)
    }

    companion object
}
