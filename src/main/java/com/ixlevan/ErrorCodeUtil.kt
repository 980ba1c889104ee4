/*
 * Maps an error-code name to an ErrorCode constant and builds the matching exception reflectively.
 * createException calls fromErrorCodeName and never throws: whenever lookup or construction fails,
 * it returns an UnexpectedException instead.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.ErrorCode
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException
import com.ixlevan.encap.android.client.api.exception.UnexpectedException
import java.util.Arrays
import strings.StringTable

object ErrorCodeUtil {
    fun fromErrorCodeName(errorCodeString: String?): ErrorCode {
        require (errorCodeString != null && errorCodeString.isNotEmpty()) { "Missing errorCodeString" }
        for (errorCode in ErrorCode.values()) {
            // The match is on the suffix, so the first constant in declaration order whose name
            // ends with the argument wins.
            if (errorCode.errorCodeName.endsWith(errorCodeString)) {
                return errorCode
            }
        }
        throw IllegalArgumentException(StringTable.get(623) + errorCodeString)
    }

    fun createException(message: String, errorCodeName: String): ErrorCodeException {
        return try {
            val errorCode = fromErrorCodeName(errorCodeName)
            // Looks up a constructor whose parameter types are the first two entries of
            // ExceptionArgs.types, then calls it with message and errorCode.
            val constructor = errorCode.exceptionClass.getConstructor(*Arrays.copyOf(ExceptionArgs.types, 2))
            constructor.newInstance(message, errorCode) as ErrorCodeException
        } catch (e: NoSuchMethodException) {
            UnexpectedException(errorCodeName + " needs a constructor which takes a String and an ErrorCode.")
        } catch (e: Exception) {
            // This also catches the IllegalArgumentException that fromErrorCodeName throws for an
            // unknown name.
            UnexpectedException(e.message)
        }
    }
}
