/*
 * Lists the errors the client can report, each with a fixed number. Most server errors also carry
 * a dotted message key and an associated exception class. Client-side codes run from 100 to 184,
 * fingerprint codes from 1101 to 1119, biometric-prompt codes from 1200 to 1233 and server codes
 * from 200 to 288. The numbers have gaps and are not in ordinal order, so ordinal() never equals
 * the number. Codes built from a number alone get an empty key and a null exception class, and
 * toString gives the constant's name rather than its number.
 */
package com.ixlevan.encap.android.client.api.exception;

public enum ErrorCode {
    /**
     * Client codes use the one-argument constructor, so for each of them getErrorCodeName returns
     * an empty string and getExceptionClass returns null.
     */
    clientErrorOperationInProgress(100),
    clientErrorConnectionFailure(101),
    clientErrorInvalidResponse(102),
    clientErrorInvalidInputFormat(105),
    clientErrorNotActivated(106),
    clientErrorUnexpected(109),
    clientErrorWrongState(110),
    clientErrorConfiguration(111),
    clientErrorConnectionTimeout(120),
    clientErrorNoInternetConnection(121),
    clientErrorSecureConnectionCheckFailed(122),
    clientErrorAuthMethodUnavailable(128),
    clientErrorAuthMethodNotAllowed(129),
    clientErrorAuthDataInvalidated(132),
    clientErrorDowngradeDetected(133),
    clientErrorRegistrationDataTooOld(135),
    clientErrorOfflineVersionNotSupported(140),
    clientErrorOfflineParsingFailed(141),
    clientErrorTokenPurposeNotSupported(150),
    clientErrorInvalidToken(151),
    clientErrorInvalidRecoveryParameters(152),
    clientErrorRecoveryDataNotPresent(153),
    clientErrorCrypto(170),
    clientErrorIntegrity(171),
    clientErrorStorage(172),
    clientErrorGoogleServicesOutdated(173),
    clientErrorKeyUserNotAuthenticated(181),
    clientErrorBiometricAuthentication(182),
    clientErrorUniqueDeviceIdInvalidAlgorithm(183),
    clientErrorUniqueDeviceIdAccessFailure(184),
    /**
     * Fingerprint codes fill 1101 to 1119 with no gaps.
     */
    clientErrorAndroidFingerprintAuthenticationFailed(1101),
    clientErrorAndroidFingerprintAcquiredImagerDirty(1102),
    clientErrorAndroidFingerprintAcquiredInsufficient(1103),
    clientErrorAndroidFingerprintAcquiredPartial(1104),
    clientErrorAndroidFingerprintAcquiredTooFast(1105),
    clientErrorAndroidFingerprintAcquiredTooSlow(1106),
    clientErrorAndroidFingerprintUnexpectedHelpcode(1107),
    clientErrorAndroidFingerprintErrorCanceled(1108),
    clientErrorAndroidFingerprintErrorHwUnavailable(1109),
    clientErrorAndroidFingerprintErrorLockout(1110),
    clientErrorAndroidFingerprintErrorNoSpace(1111),
    clientErrorAndroidFingerprintErrorTimeout(1112),
    clientErrorAndroidFingerprintErrorUnableToProcess(1113),
    clientErrorAndroidFingerprintErrorUnexpectedErrorCode(1114),
    clientErrorAndroidFingerprintErrorVendorSpecific(1115),
    clientErrorAndroidFingerprintErrorLockoutPermanent(1116),
    clientErrorAndroidFingerprintErrorUserCanceled(1117),
    clientErrorAndroidFingerprintErrorNoFingerprints(1118),
    clientErrorAndroidFingerprintErrorHwNotPresent(1119),
    /**
     * Biometric-prompt codes start at 1200 but skip 1208 to 1210, 1216 and 1226 to 1232, so these
     * numbers must not be treated as contiguous.
     */
    clientErrorAndroidBiometricPromptAuthenticationFailed(1200),
    clientErrorAndroidBiometricPromptAcquiredGood(1201),
    clientErrorAndroidBiometricPromptAcquiredPartial(1202),
    clientErrorAndroidBiometricPromptAcquiredInsufficient(1203),
    clientErrorAndroidBiometricPromptAcquiredImagerDirty(1204),
    clientErrorAndroidBiometricPromptAcquiredTooSlow(1205),
    clientErrorAndroidBiometricPromptAcquiredTooFast(1206),
    clientErrorAndroidBiometricPromptUnexpectedHelpCode(1207),
    clientErrorAndroidBiometricPromptErrorHwUnavailable(1211),
    clientErrorAndroidBiometricPromptErrorUnableToProcess(1212),
    clientErrorAndroidBiometricPromptErrorTimeout(1213),
    clientErrorAndroidBiometricPromptErrorNoSpace(1214),
    clientErrorAndroidBiometricPromptErrorCanceled(1215),
    clientErrorAndroidBiometricPromptErrorLockout(1217),
    clientErrorAndroidBiometricPromptErrorVendor(1218),
    clientErrorAndroidBiometricPromptErrorLockoutPermanent(1219),
    clientErrorAndroidBiometricPromptErrorUserCanceled(1220),
    clientErrorAndroidBiometricPromptErrorNoBiometrics(1221),
    clientErrorAndroidBiometricPromptErrorHwNotPresent(1222),
    clientErrorAndroidBiometricPromptErrorNegativeButton(1223),
    clientErrorAndroidBiometricPromptErrorNoDeviceCredential(1224),
    clientErrorAndroidBiometricPromptErrorSecurityUpdateRequired(1225),
    clientErrorAndroidBiometricPromptErrorUnexpectedErrorCode(1233),
    /**
     * Server codes tie a number to a message key and an exception class. Several codes share one
     * class: for example, 208, 209 and 210 all map to SessionException, so the class alone does
     * not identify the code.
     */
    serverErrorIncorrectActivationCode(200, "server.error.incorrectActivationCode", ActivationCodeVerificationException.class),
    serverErrorUnexpected(201, "server.error.unexpected", UnexpectedException.class),
    serverErrorNotRegistered(202, "server.error.notRegistered", UnknownRegistrationException.class),
    serverErrorAlreadyAuthenticated(207, "server.error.alreadyAuthenticated", UnexpectedException.class),
    serverErrorNoSession(208, "server.error.noSession", SessionException.class),
    serverErrorExpiredSession(209, "server.error.expiredSession", SessionException.class),
    serverErrorInvalidSession(210, "server.error.invalidSession", SessionException.class),
    serverErrorClientOnlyDisallowed(211, "server.error.clientOnlyDisallowed", UnexpectedException.class),
    serverErrorIncorrectResponse(213, "server.error.incorrectResponse", UnexpectedException.class),
    /**
     * Its key is the incorrectResponse key with a #remaining suffix, so the keys of 213 and 214
     * differ only by that suffix.
     */
    serverErrorAuthenticationFailed(214, "server.error.incorrectResponse#remaining", AuthenticationFailedException.class),
    serverErrorApplicationIdMismatch(219, "server.error.applicationIdMismatch", UnexpectedException.class),
    /**
     * The only server code built from its number alone, so unlike its neighbours it has an empty
     * key and a null exception class.
     */
    serverErrorServiceUnavailable(221),
    serverErrorLockedByAdmin(224, "server.error.lockedByAdmin", LockedException.class),
    serverErrorLocked(226, "server.error.locked", LockedException.class),
    serverErrorNoMatchingAuthMethod(230, "server.error.noMatchingAuthMethod", ErrorCodeException.class),
    serverErrorIllegalAuthMethod(231, "server.error.illegalAuthMethod", UnexpectedException.class),
    serverErrorIllegalAuthFactor(232, "server.error.illegalAuthFactor", UnexpectedException.class),
    serverErrorAuthenticationRequired(233, "server.error.authenticationRequired", UnexpectedException.class),
    serverErrorAuthMethodNotAllowed(235, "server.error.authMethodNotAllowed", AuthenticationMethodNotAllowedException.class),
    serverErrorNoSessionForPurpose(236, "server.error.noSessionForPurpose", UnexpectedException.class),
    serverErrorApplicationIdNotFound(237, "server.error.applicationIdNotFound", UnexpectedException.class),
    /**
     * The four API-version codes, 238 to 241, all map to UnexpectedException.
     */
    serverErrorApiVersionTooOldForServer(238, "server.error.apiVersion.outdatedClient", UnexpectedException.class),
    serverErrorApiVersionTooNewForServer(239, "server.error.apiVersion.clientVersionTooHigh", UnexpectedException.class),
    serverErrorApiVersionTooOldForAppConfig(240, "server.error.app.apiVersion.outdatedClient", UnexpectedException.class),
    serverErrorApiVersionBlacklisted(241, "server.error.app.blacklistedVersion", UnexpectedException.class),
    serverErrorEncapServerToServiceProviderError(242, "server.error.encapServerToServiceProviderError", UnexpectedException.class),
    serverErrorNotParsable(243, "server.error.notParsable", UnexpectedException.class),
    serverErrorMissingParameter(244, "server.error.missingParameter", UnexpectedException.class),
    serverErrorMalformedParameter(245, "server.error.malformedParameter", UnexpectedException.class),
    serverErrorActivationFailed(246, "server.error.activationFailed", UnexpectedException.class),
    serverErrorClientRequestTimeOutOfSync(249, "server.error.clientRequestTimeOutOfSync", TimeException.class),
    serverErrorReactivationOnUnknownDevice(250, "server.error.reactivationOnUnknownDevice", UnexpectedException.class),
    serverErrorAuthTokenCreationFailed(254, "server.error.authTokenCreationFailed", UnexpectedException.class),
    serverErrorAuthTokenValidationFailed(255, "server.error.authTokenValidationFailed", UnexpectedException.class),
    /**
     * From 256 on, every code maps to ErrorCodeException itself rather than a subclass, except
     * 260, which uses UnexpectedException.
     */
    serverErrorAuthTokenAlreadyUsed(256, "server.error.authTokenAlreadyUsed", ErrorCodeException.class),
    serverErrorRecoveryAlreadyUsed(257, "server.error.recoveryAlreadyUsed", ErrorCodeException.class),
    serverErrorRecoveryDoesNotExist(258, "server.error.recoveryDoesNotExist", ErrorCodeException.class),
    serverErrorRecoveryDisabled(259, "server.error.recoveryDisabled", ErrorCodeException.class),
    serverErrorRecoveryLocked(260, "server.error.recoveryLocked", UnexpectedException.class),
    serverErrorInvalidAuthTokenPurpose(261, "server.error.invalidAuthTokenPurpose", ErrorCodeException.class),
    serverErrorInvalidAuthLevelForTokenRequest(262, "server.error.invalidAuthLevelForTokenRequest", ErrorCodeException.class),
    serverErrorGeofencingBoundaryValidationFailed(270, "server.error.geofencingBoundaryValidationFailed", ErrorCodeException.class),
    serverErrorGeofencingClientFailure(271, "server.error.geofencingClientFailure", ErrorCodeException.class),
    serverErrorInvalidPublicKeyForApplicationId(285, "server.error.invalidPublicKeyForApplicationId", ErrorCodeException.class),
    serverErrorPlayIntegrityTimeout(286, "server.error.playIntegrityTimeout", ErrorCodeException.class),
    serverErrorPlayIntegrityApiFailure(287, "server.error.playIntegrityApiFailure", ErrorCodeException.class),
    serverErrorPlayIntegrityPlayServicesOutOfDate(288, "server.error.playIntegrityPlayServicesOutOfDate", ErrorCodeException.class);

    /**
     * Final and fixed at false, so it cannot be switched on at run time.
     */
    public static final boolean DEBUG = false;

    /**
     * Used by codes with no server message. The key becomes empty rather than null, so
     * getErrorCodeName never returns null for any constant listed here.
     */
    private ErrorCode(int errorCodeNumber) {
        this.errorCodeNumber = errorCodeNumber;

        errorCodeName = ""; //$NON-NLS-1$
        exceptionClass = null;
    }

    /**
     * Used by server codes to tie a number to its message key and exception class.
     */
    private ErrorCode(int errorCodeNumber, String errorCodeName, Class exceptionClass) {
        this.errorCodeNumber = errorCodeNumber;
        this.errorCodeName = errorCodeName;
        this.exceptionClass = exceptionClass;
    }

    /**
     * Empty for codes built from a number alone.
     */
    public String getErrorCodeName() {
        return errorCodeName;
    }

    /**
     * Returns null for every client code and for serverErrorServiceUnavailable. The raw Class
     * return type drops the field's ErrorCodeException bound.
     */
    public Class getExceptionClass() {
        return exceptionClass;
    }

    /**
     * Returns the constant's name, for example serverErrorLocked, not its number 226 or its key.
     */
    @Override
    public String toString() {
        return name();
    }

    /**
     * The numeric code, which differs from ordinal(): clientErrorOperationInProgress has ordinal 0
     * and number 100.
     */
    private final int errorCodeNumber;
    private final String errorCodeName;
    private final Class<? extends ErrorCodeException> exceptionClass;

}
