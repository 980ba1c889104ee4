/*
 * Exposes the signed-in user's role, email, session and sign-status checks as plain calls or Rx
 * streams over the auth database, signature-level store, preference store and remote service.
 * Account switch and refresh call the service, and when the response status is "ok" they save the
 * returned user into the auth database and store its signature levels. Logout and
 * setUserLoggedIn(false) clear both stores together. Failures become exceptions through
 * ExceptionRecognizer, and sign-status checks first parse the server's JSON error body to fill in
 * the message, code and data.
 */
package com.pelreza.data.repository

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.network.login.RefreshAccountResponse
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.AccountRole
import com.pelreza.utils.currentLocale
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

class UserRepository(private val preferencesStore: PreferenceStore,
                     private val pelrezaService: PelrezaService,
                     private val authDatabase: AuthDatabase,
                     private val signatureLevelsRepository: SignatureLevelsRepository,
                     private val logger: Logger) {

    /**
     * Returns null when the stored role of the current user is null; otherwise the stored value is
     * mapped through AccountRole.getRole.
     */
    fun getUserAccountRole(): AccountRole? {
        val currentUserRole = authDatabase.getCurrentUser().role
        logger.d(TAG, "isUserLoggedIn() currentUserRole=$currentUserRole")

        return if (currentUserRole == null) {
            null
        } else {
            AccountRole.getRole(currentUserRole)
        }
    }

    fun getUserEmail() = authDatabase.getCurrentUser().email

    /**
     * The token is chosen inside fromCallable, so the auth database is read only on subscription.
     * A given token gets the "Bearer " prefix at once, and a missing auth entity or access token
     * falls back to an empty string.
     */
    fun switchAccount(token: String?, newAccountToken: String): Single<CheckLoginStatusResponse> {
        logger.d(TAG, "switchAccount()")
        return Single.fromCallable {
            return@fromCallable if (token != null) {
                "Bearer $token"
            } else {
                authDatabase.getAuthEntity()
                        ?.let { it.accessToken ?: "" }
                        ?: ""
            }

        }.flatMap { accessToken ->
            return@flatMap pelrezaService.switchAccount(
                    accessToken = if (accessToken.startsWith("Bearer")) {
                        accessToken
                    } else {
                        "Bearer $accessToken"
                    },
                    newAccountToken = newAccountToken,
                    locale = currentLocale)
                    .flatMap { response ->
                        if (response?.status != null && response.status.contentEquals("ok")) {
                            authDatabase.saveAuthEntity(response)
                            val serviceLevels = response.user?.signatureLevels

                            signatureLevelsRepository.storeSignatureLevels(serviceLevels)
                            setUserLoggedIn(true)
                        }

                        return@flatMap Single.just(response)
                    }
                    .onErrorResumeNext { error -> Single.error(ExceptionRecognizer.recognize(error)) }
        }
    }

    /**
     * Uses no explicit token. On an "ok" status, the user data is saved through saveChangeUser
     * rather than saveAuthEntity, and the signature levels are replaced.
     */
    fun refreshAccount(): Single<RefreshAccountResponse> {
        logger.d(TAG, "refreshAccountAccount()")
        return pelrezaService.refreshAccount(locale = currentLocale)
                .map {
                    if (it.status.contentEquals("ok")) {
                        authDatabase.saveChangeUser(it)
                        signatureLevelsRepository.storeSignatureLevels(it.user.signatureLevels)
                        setUserLoggedIn(true)
                    }

                    it
                }
                .onErrorResumeNext { error -> Single.error(ExceptionRecognizer.recognize(error)) }
    }

    /**
     * The three status checks differ only in the endpoint called. Each maps any failure through
     * onLoginErrorReturn so that HTTP error bodies become recognized exceptions.
     */
    fun checkSignMobileIdStatus(token: String): Observable<SignStatusResponse> {
        return pelrezaService.checkMobileIdSignStatus(
                signingToken = token,
                locale = currentLocale)
                .onErrorResumeNext { error: Throwable -> Observable.error(onLoginErrorReturn(error)) }
    }

    fun checkSignSmartIdStatus(token: String): Observable<SignStatusResponse> {
        return pelrezaService.checkSmartIdSignStatus(
                signingToken = token,
                locale = currentLocale)
                .onErrorResumeNext { error: Throwable -> Observable.error(onLoginErrorReturn(error)) }
    }

    fun checkSignAudkenniStatus(token: String): Observable<SignStatusResponse> {
        return pelrezaService.checkAudkenniSignStatus(
                signingToken = token,
                locale = currentLocale)
                .onErrorResumeNext { error: Throwable -> Observable.error(onLoginErrorReturn(error)) }
    }

    /**
     * Reads the cancel flag kept in the preference store and written by updateStatusCheckStatus.
     */
    fun shouldCancelLoginStatusCheck() = preferencesStore.shouldCancelLoginStatusCheck()

    fun updateStatusCheckStatus(shouldCancel: Boolean) {
        preferencesStore.setShouldCancelLoginStatusCheck(shouldCancel)
    }

    /**
     * The clearing runs on subscription, not when logout() is called.
     */
    fun logout(): Completable {
        logger.d(TAG, "logout()")
        return Completable.fromCallable {
            authDatabase.clearDatabase()
            signatureLevelsRepository.clearSignatureLevels()
            setUserLoggedIn(false)
        }
    }

    /**
     * Passing false clears the auth database and signature levels. Passing true changes nothing
     * here beyond the log line.
     */
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        logger.d(TAG, "setUserLoggedIn()")
        if (!isLoggedIn) {
            authDatabase.clearDatabase()
            signatureLevelsRepository.clearSignatureLevels()
        }
    }

    /**
     * For an HttpException, the JSON error body supplies the message, error code and extra data.
     * If reading or parsing fails, the exception is logged and the throwable's own message is
     * kept, with code 0 and null data, as for non-HTTP errors.
     */
    private fun onLoginErrorReturn(e: Throwable): Exception {
        logger.d(TAG, "onLoginErrorReturn it=$e")
        var message = e.message
        var errorCouse = 0
        var errorData: LoginErrorResponse.Data? = null

        try {
            if (e is HttpException) {
                val loginErrorResponse: LoginErrorResponse = Gson().fromJson(e.response()?.errorBody()?.string(),
                        LoginErrorResponse::class.java)
                message = loginErrorResponse.message
                errorCouse = loginErrorResponse.errorCode
                errorData = loginErrorResponse.data
            }
        } catch (exception: Exception) {
            logger.d(TAG, "onLoginErrorReturn Exception=$exception")
        }
        // When neither the body nor the throwable gave a message, the fixed text "Oops" is used.
        return ExceptionRecognizer.recognize(e, message ?: "Oops", errorCouse, errorCouse, errorData)
    }

    companion object {
        private const val TAG = "UserRepository"
    }
}
