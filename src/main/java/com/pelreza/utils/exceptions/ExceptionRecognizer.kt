/*
 * Turns any failure from networking or the server into one of the app's exception types, so
 * callers can show a matching message. recognizeAll reads an HTTP error body as a
 * LoginErrorResponse and passes its message, error code and HTTP status to the detailed recognize.
 * That method maps known server error codes to specific exceptions and otherwise falls back to
 * HTTP status ranges. The one-argument recognize looks only at the throwable and its HTTP status.
 * Every path logs through the shared logger.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.network.registration.RegistrationErrorResponse
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.logger.LoggerLocal
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException

object ExceptionRecognizer {
    private const val TAG = "ExceptionRecognizer"

    /**
     * Mutable, so another Logger can be assigned; all logging in this object goes through it.
     */
    var logger: Logger = LoggerLocal()

    /**
     * statusCode is the server's own error code and code is the HTTP status, as recognizeAll
     * passes them; a non-null response replaces both statusCode and the message.
     */
    fun recognize(
        throwable: Throwable,
        message: String?,
        statusCode: Int,
        code: Int,
        data: LoginErrorResponse.Data? = null,
        response: RegistrationErrorResponse? = null
    ):
            Exception {
        logger.d(TAG, "recognize: $message $statusCode")
        var msg = message
        var code = code
        logger.d(TAG, "recognize: $throwable")
        // Order matters: SSLPeerUnverifiedException is itself an SSLException, so matching it here
        // returns it unchanged instead of wrapping it as a connection failure.
        when (throwable) {
            is CanNotConnectToServerException,
            is ClientException,
            is ServerException,
            is AccessDeniedException,
            is UnknownException,
            is SSLPeerUnverifiedException -> {
                logger.d(TAG, "recognized $throwable")
                return throwable as Exception
            }
            is UnknownHostException,
            is SSLException,
            is SocketTimeoutException,
            is ConnectException -> {
                logger.d(TAG, "recognized CanNotConnectToServerException")
                return CanNotConnectToServerException(throwable)
            }
            else -> {
                var statusCode = statusCode
                if (response != null) {
                    statusCode = response.errorCode
                }
                // Only these server codes replace the HTTP status. For example, errorCode 14002
                // with HTTP 404 sets code to 14002 and gives a UserNotFoundedException flagged
                // true, while errorCode 0 with HTTP 503 keeps 503 and yields ServerException.
                when (statusCode) {
                    403, 6005, 7023, 10000, 14103, 14105,  14001, 14002 -> code = statusCode
                }
                if (response != null && response.message != null) {
                    msg = response.message!!
                }
                // Specific codes are checked before the ranges, so 403 becomes
                // AccessDeniedException rather than ClientException.
                when (code) {
                    7023 -> {
                        logger.d(TAG, "recognized UserCanceledRequest")
                        return UserCanceledRequestException(msg,R.string.verification_canceled)
                    }
                    6005 -> {
                        logger.d(TAG, "recognized ExpiredTransactionException")
                        return ExpiredTransactionException(msg)
                    }
                    14001,14002 -> {
                        logger.d(TAG, "recognized UserNotFounded")
                        return UserNotFoundedException(msg, data,code == 14002)
                    }
                    14105 ->
                    {
                        return ForceAppUpdateException(msg)
                    }
                    10000 -> {
                        logger.d(TAG, "recognized UserWithTokenDoesNotExist")
                        return UserWithTokenDoesNotExistException(msg)
                    }
                    14103 -> {
                        logger.d(TAG, "recognized UserEmailAlreadyVerified")
                        return UserEmailAlreadyVerifiedException(msg)
                    }
                    403, 401 -> {
                        logger.d(TAG, "recognized AccessDenied")
                        return AccessDeniedException(msg)
                    }
                    in 500..599 -> {
                        logger.d(TAG, "recognized ServerException")
                        return ServerException(throwable)
                    }
                    in 400..499 -> {
                        logger.d(TAG, "recognized ClientException")
                        return ClientException(msg)
                    }
                }
                // Reached for codes outside every branch, such as 0 or 302.
                logger.d(TAG, "recognized NOTHING")
                return UnknownException(throwable)
            }
        }
    }

    /**
     * Works only from the throwable: no error body is read, and HTTP 401 and 403 become
     * TokenExpireException instead of AccessDeniedException.
     */
    fun recognize(e: Throwable): Exception {

        logger.d(TAG, "recognize: $e  ")
        when (e) {
            is CanNotConnectToServerException,
            is ClientException,
            is ServerException,
            is AccessDeniedException,
            is UnknownException,
            is SSLPeerUnverifiedException,
             -> {
                logger.d(TAG, "recognized $e")
                return e as Exception
            }
            is UnknownHostException,
            is SSLException,
            is SocketTimeoutException,
            is ConnectException -> {
                logger.d(TAG, "recognized CanNotConnectToServerException")
                return CanNotConnectToServerException(e)
            }
            is HttpException -> {

                when (e.code()) {
                    403, 401 -> {
                        logger.d(TAG, "recognized AccessDenied")
                        return TokenExpireException(e.message)
                    }
                    in 500..599 -> {
                        logger.d(TAG, "recognized ServerException")
                        return ServerException(e)
                    }
                    in 400..499 -> {
                        logger.d(TAG, "recognized ClientException")
                        return ClientException(e.message)
                    }
                }
                // HTTP codes outside 400 to 599, such as 304, end up here.
                logger.d(TAG, "recognized NOTHING")
                return UnknownException(e)
            }
            else -> return UnknownException(e)
        }
    }

    /**
     * Other throwables go through with their own message and both codes left at zero.
     */
    fun recognizeAll(error: Throwable): Exception {
        var errorMessage = error.message
        var errorCode = 0
        var httpCode = 0
        var data: LoginErrorResponse.Data? = null

        // Any parse failure, including a missing body that makes fromJson return null, is logged
        // and swallowed; values set before the failure, such as httpCode, are still passed on.
        try {
            if (error is HttpException) {
                httpCode = error.code()
                val gson = Gson()
                val errorResponse = error.response()
                val errorBody = errorResponse?.errorBody()
                var responseBody: String? = null
                if (errorResponse != null && errorBody != null) {
                    // string() consumes the body, so it cannot be read again afterwards.
                    responseBody = errorBody.string()
                }
                val errorLogin = gson.fromJson(responseBody, LoginErrorResponse::class.java)
                errorMessage = errorLogin.message
                errorCode = errorLogin.errorCode
                data = errorLogin.data
            }

        } catch (e: Exception) {

            logger.d(TAG, "exception=$e")
        }
        // A null message becomes Oops; the argument order puts the body's errorCode into
        // statusCode and the HTTP status into code.
        return recognize(error, errorMessage?:"Oops", errorCode, httpCode, data)

    }

}
