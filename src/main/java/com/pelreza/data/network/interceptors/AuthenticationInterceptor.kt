/*
 * Adds a bearer token to outgoing OkHttp requests, and after a 401 reply refreshes the session at
 * most once across threads, then retries. intercept sends the request through
 * requestWithAuthorizationHeader, which reads the stored token with a blocking call that has a
 * five-second timeout. On a 401, the token the request carried is compared with the stored one
 * inside a lock on this interceptor, so several requests that fail together cause only one
 * reauthenticate call. If reauthenticating fails, the error is printed and the session-expired
 * auth screen is started, and the error is then thrown out of blockingAwait.
 */
package com.pelreza.data.network.interceptors

import com.pelreza.presentation.features.authentication.AuthActivity
import android.content.Context
import com.pelreza.data.repository.AuthenticationRepository
import com.pelreza.domain.login.ReauthenticateUseCase
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(
    private val context: Context,
    private val authenticationRepository: AuthenticationRepository,
    private val reauthenticateUseCase: ReauthenticateUseCase,
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.d(TAG, "intercept()")
        val response = requestWithAuthorizationHeader(chain)
        if (response.code == 401) {
            // The token this request was sent with is taken from its header. If the stored token
            // differs inside the lock, another request already refreshed it, so this one skips
            // reauthenticating.
            val currentToken = response.request.header(HEADER_AUTHORIZATION)?.removePrefix("Bearer ")
            synchronized(this) {
                // Only reauthenticate if no other request refreshed the token meanwhile
                val newToken = getAccessToken()
                // When no token was stored and none was sent, both sides are null, so this still
                // reauthenticates.
                if (newToken == currentToken) {
                    logger.d(TAG, "intercept() reauthenticating")
                    reauthenticate()
                }
                // The failed response is closed before the retry. The retry is returned as it
                // comes, so a second 401 is not retried again.
                response.close()
                return requestWithAuthorizationHeader(chain)
            }
        } else {
            return response
        }
    }

    private fun requestWithAuthorizationHeader(chain: Interceptor.Chain): Response {
        logger.d(TAG, "requestWithAuthorizationHeader()")
        val request = chain.request()
        val builder = request.newBuilder()
        // Email verification calls are sent without an authorization header
        for (pathSegment in request.url.pathSegments) {
            // Matching is case-insensitive and on whole segments, so /Verify-Email skips the token
            // but /verify-emails does not.
            if (pathSegment.equals(AUTHORIZATION_IGNORED_URL_PATH_SEGMENT_1, true) ||
                pathSegment.equals(AUTHORIZATION_IGNORED_URL_PATH_SEGMENT_2, true)
            ) {
                return chain.proceed(builder.build())
            }
        }
        val accessToken = getAccessToken()
        // With no stored token the request goes out without the header.
        if (accessToken != null) {
            val fullToken = "Bearer $accessToken"
            logger.d(TAG, "requestWithAuthorizationHeader() authorization header set")
            builder.header(HEADER_AUTHORIZATION, fullToken)
        }
        return chain.proceed(builder.build())
    }

    /**
     * Blocks the OkHttp thread on the repository's Single. After 5000 ms the timeout makes
     * blockingGet throw instead of waiting, and an empty Optional becomes null.
     */
    private fun getAccessToken(): String? {
        val accessToken = authenticationRepository.getAccessToken()
            .timeout(GET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .blockingGet()
            .orElse(null)
        logger.d(TAG, "getAccessToken() accessTokenPresent=${accessToken != null}")
        return accessToken
    }

    /**
     * Runs the Completable synchronously while intercept holds the lock, so other 401 handlers
     * wait until it finishes.
     */
    private fun reauthenticate() {
        logger.d(TAG, "reauthenticate()")
        reauthenticateUseCase
            .request()
            .doOnComplete { logger.d(TAG, "reauthenticate() onComplete()") }
            .doOnError { throwable ->
                logger.d(TAG, "reauthenticate() onError()")
                exceptionsPrinter.print(throwable)
                openRegistrationScreen()
            }
            .blockingAwait()
    }

    private fun openRegistrationScreen() {
        logger.d(TAG, "openRegistrationScreen()")
        context.startActivity(AuthActivity.newSessionExpiredInstance(context))
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val AUTHORIZATION_IGNORED_URL_PATH_SEGMENT_1 = "resend-verify-email"
        private const val AUTHORIZATION_IGNORED_URL_PATH_SEGMENT_2 = "verify-email"
        private const val TAG = "AuthenticationInterceptor"
        /**
         * Caps each token read; one 401 cycle can read up to three times: the first send, the
         * check in the lock, and the retry.
         */
        private const val GET_TIMEOUT_MS = 5000L
    }
}
