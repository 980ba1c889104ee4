/*
 * Checks whether an authentication method may be used and throws
 * AuthenticationMethodNotAllowedException with ErrorCode.clientErrorAuthMethodNotAllowed when it
 * may not. It also turns textual input requirements into an InputConfig. Each check returns
 * nothing when it passes, so callers learn of a refusal only through the exception. In both
 * allowed-list checks, a null list refuses every method.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.AuthMethod
import com.ixlevan.encap.android.client.api.InputConfig
import com.ixlevan.encap.android.client.api.InputType
import com.ixlevan.encap.android.client.api.exception.AuthenticationMethodNotAllowedException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import strings.StringTable

/**
 * Validates and constructs resources describing an authentication method.
 */
object AuthMethodValidator {

    /** Verifies `handle` has offline authenticators for the indicated `authMethod`. */
    @JvmStatic
    @Throws(AuthenticationMethodNotAllowedException::class)
    fun requireOfflineAuthenticator(authMethod: AuthMethod, handle: AuthMethodHandle) {
        // Only the presence of offline authenticators is tested here. The method name is added to
        // the message only when the check fails.
        if (!handle.hasOfflineAuthenticators()) {
            throw AuthenticationMethodNotAllowedException(
                "${StringTable.lookup(3654)}$authMethod has no offline authenticators",
                ErrorCode.clientErrorAuthMethodNotAllowed
            )
        }
    }

    /** Verifies [handle] reports its auth method as available. */
    @JvmStatic
    @Throws(AuthenticationMethodNotAllowedException::class)
    fun requireOnlineAuthenticator(handle: AuthMethodHandle) {
        if (!handle.isAvailable()) {
            throw AuthenticationMethodNotAllowedException(
                "${StringConstants.authMethodUnavailableMessage()}${handle.authMethod}",
                null,
                ErrorCode.clientErrorAuthMethodNotAllowed
            )
        }
    }

    /** Validates the allowed auth methods for a handle. */
    @JvmStatic
    @Throws(AuthenticationMethodNotAllowedException::class)
    fun checkAllowedMethod(handle: AuthMethodHandle, allowedMethods: List<AuthMethod>?) {
        // The message is built before the test, so it is built even when the method turns out to
        // be allowed.
        val message = "${StringConstants.authMethodNotAllowedMessage()}${handle.authMethod}"
        // The handle's method is converted to text and parsed back into an AuthMethod, so
        // membership is tested against the parsed value and not the handle's own object. A null
        // list fails here before contains is reached.
        if (allowedMethods == null || !allowedMethods.contains(AuthMethod.parseAuthMethod(handle.authMethod.toString()))) {
            throw AuthenticationMethodNotAllowedException(message, null, ErrorCode.clientErrorAuthMethodNotAllowed)
        }
    }

    /** Validates the allowed auth methods for a handler. */
    @JvmStatic
    @Throws(AuthenticationMethodNotAllowedException::class)
    fun checkAllowedRecord(handler: AuthMethodHandler, allowedMethods: List<AuthMethod>?) {
        val message = "${StringConstants.handlerAuthMethodNotAllowedMessage()}${handler.authMethod}"
        // Same test as checkAllowedMethod, but it reads the method from a handler, and its message
        // has a different prefix.
        if (allowedMethods == null || !allowedMethods.contains(AuthMethod.parseAuthMethod(handler.authMethod.toString()))) {
            throw AuthenticationMethodNotAllowedException(message, null, ErrorCode.clientErrorAuthMethodNotAllowed)
        }
    }

    /** Converts `InputRequirements` to an `InputConfig`. */
    @JvmStatic
    fun buildInputConfig(requirements: InputRequirements): InputConfig {
        val inputConfig = InputConfig()
        // The requirement text is lowercased before matching. Any text that matches none of the
        // three constants becomes InputType.ANY instead of raising an error.
        inputConfig.inputType = when (requirements.inputType.lowercase()) {
            StringConstants.numericInputType -> InputType.NUMERIC
            StringConstants.alphaInputType -> InputType.ALPHA
            StringConstants.alphaNumericInputType -> InputType.ALPHA_NUMERIC
            else -> InputType.ANY
        }
        // Both lengths are copied as given, with no check that the minimum is at most the maximum.
        inputConfig.minLength = requirements.minLength
        inputConfig.maxLength = requirements.maxLength
        return inputConfig
    }
}
