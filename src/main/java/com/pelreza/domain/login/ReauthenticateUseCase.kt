/*
 * Refreshes the session from stored credentials in two stages. A blocking action reads the refresh
 * token and the client from the authentication repository, each with a 5-second timeout, and
 * stores them in reauthRequest. The following source reads that request only when subscribed,
 * which happens after the action completes. Missing or blank credentials, or a failed
 * reauthenticate call, wipe the auth and categories databases and the signature levels before the
 * error is passed on.
 */
package com.pelreza.domain.login

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.CategoriesDatabase
import com.pelreza.data.network.login.ReauthenticateRequest
import com.pelreza.data.repository.AuthenticationRepository
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ReauthenticateUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val authDatabase: AuthDatabase,
    private val categoriesDatabase: CategoriesDatabase,
    private val logger: Logger
) : RequestCompletableOperation {

    override fun request(): Completable {
        logger.d(TAG, "request()")
        var reauthRequest = ReauthenticateRequest()
        return Completable.fromAction {
            // blockingGet throws if no value arrives within 5000 ms, which fails the whole
            // Completable before the second stage runs. An empty optional becomes null.
            val refreshToken = authenticationRepository.getRefreshToken()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .blockingGet()
                .orElse(null)
            val client = authenticationRepository.getClient()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .blockingGet()
                .orElse(null)
            reauthRequest = ReauthenticateRequest(
                "http://signing.example",
                clientId = client?.clientId,
                clientSecret = client?.clientSecret,
                refreshToken = refreshToken
            )
        }.andThen(CompletableSource { completableObserver ->
            val disposables = CompositeDisposable()
            // Handing the CompositeDisposable to the observer lets a downstream dispose cancel the
            // inner reauthenticate subscription added below.
            completableObserver.onSubscribe(disposables)
            val clientId = reauthRequest.clientId
            val clientSecret = reauthRequest.clientSecret
            val refreshToken = reauthRequest.refreshToken
            // Example: a client with an id and a secret but an empty refresh token takes this
            // branch, so no network call is made.
            if (clientId.isNullOrBlank() || clientSecret.isNullOrBlank() || refreshToken.isNullOrBlank()) {
                clearData()
                completableObserver.onError(Exception("Unable to reauthenticate"))
            } else {
                disposables.add(authenticationRepository.reauthenticate(reauthRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        logger.d(TAG, "request() onComplete()")
                        completableObserver.onComplete()
                    }, { e ->
                        logger.d(TAG, "request() onError()")
                        clearData()
                        completableObserver.onError(e)
                    }))
            }
        })
    }

    /**
     * Runs on whichever thread reached the failure: the subscribing thread when credentials are
     * missing, or an io thread when the call fails.
     */
    private fun clearData() {
        authDatabase.clearDatabase()
        categoriesDatabase.clearDatabase()
        signatureLevelsRepository.clearSignatureLevels()
    }

    companion object {
        private const val TAG = "ReauthenticateUseCase"
    }
}
