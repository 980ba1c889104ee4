package com.ixlevan;

/**
 * Stand-in for the hidden-string constants this package names. It decodes nothing: each constant
 * is a token made from its own name, never the hidden text.
 */
public final class StringConstants {

    private StringConstants() {
    }

    public static final String acp = "acp";
    public static final String ACTIVATED = "ACTIVATED";
    public static final String ACTIVATION_DATA = "ACTIVATION_DATA";
    public static final String agh = "agh";
    public static final String agk = "agk";
    public static final String ahk = "ahk";
    public static final String aij = "aij";
    public static final String ajh = "ajh";
    public static final String ajs = "ajs";
    public static final String ako = "ako";
    public static final String ALGORITHM_LABEL_KEY = "ALGORITHM_LABEL_KEY";
    public static final String alphaInputType = "alphaInputType";
    public static final String alphaNumericInputType = "alphaNumericInputType";
    public static final String altSeedSource = "altSeedSource";
    public static final String alz = "alz";
    public static final String API_PATH_SEGMENT = "API_PATH_SEGMENT";
    public static final String apw = "apw";
    public static final String AUTH_METHODS = "AUTH_METHODS";
    public static final String AUTHENTICATION_FAILED_MESSAGE = "AUTHENTICATION_FAILED_MESSAGE";
    public static final String authOperation = "authOperation";
    public static final String authOrigin = "authOrigin";
    public static final String AVAILABLE_METHODS_KEY = "AVAILABLE_METHODS_KEY";
    public static final String avt = "avt";
    public static final String awm = "awm";
    public static final String axj = "axj";
    public static final String ayc = "ayc";
    public static final String ays = "ays";
    public static final String backupExcludedKey = "backupExcludedKey";
    public static final String backupFileName = "backupFileName";
    public static final String backupFormatKey = "backupFormatKey";
    public static final String bae = "bae";
    public static final String bbu = "bbu";
    public static final String bet = "bet";
    public static final String bgs = "bgs";
    public static final String biometricAuthFailedMessage = "biometricAuthFailedMessage";
    public static final String blw = "blw";
    public static final String bpc = "bpc";
    public static final String bra = "bra";
    public static final String bsb = "bsb";
    public static final String btt = "btt";
    public static final String bty = "bty";
    public static final String cancelInProgress = "cancelInProgress";
    public static final String ch = "ch";
    public static final String CHARGING_STATE_KEY = "CHARGING_STATE_KEY";
    public static final String CIPHERTEXT_KEY = "CIPHERTEXT_KEY";
    public static final String ck = "ck";
    public static final String CLASS_NAME = "CLASS_NAME";
    public static final String clientCheckUnsupported = "clientCheckUnsupported";
    public static final String co = "co";
    public static final String codeKey = "codeKey";
    public static final String codePrefix = "codePrefix";
    public static final String configuredKey = "configuredKey";
    public static final String CONNECTION_RESET_PATTERN = "CONNECTION_RESET_PATTERN";
    public static final String counterKey = "counterKey";
    public static final String currentStateKey = "currentStateKey";
    public static final String dataKey = "dataKey";
    public static final String DECRYPT_FAILED = "DECRYPT_FAILED";
    public static final String DEFAULT_KEY = "DEFAULT_KEY";
    public static final String defaultKey = "defaultKey";
    public static final String defaultKeyAlias = "defaultKeyAlias";
    public static final String defaultKeyService = "defaultKeyService";
    public static final String defaultSeedSource = "defaultSeedSource";
    public static final String defaultValue = "defaultValue";
    public static final String detailKey = "detailKey";
    public static final String DIGEST_ALGORITHM = "DIGEST_ALGORITHM";
    public static final String DIGEST_ERROR_MESSAGE = "DIGEST_ERROR_MESSAGE";
    public static final String DIGEST_FAILED_FORMAT = "DIGEST_FAILED_FORMAT";
    public static final String downgradeFlagKey = "downgradeFlagKey";
    public static final String downgradeMessage = "downgradeMessage";
    public static final String ef = "ef";
    public static final String EMPTY_SECRET_MESSAGE = "EMPTY_SECRET_MESSAGE";
    public static final String ENCODING_COMPACT = "ENCODING_COMPACT";
    public static final String ENCODING_KEY = "ENCODING_KEY";
    public static final String ENROLLMENT_CONTEXT = "ENROLLMENT_CONTEXT";
    public static final String ENROLLMENT_COUNTER = "ENROLLMENT_COUNTER";
    public static final String ENROLLMENT_EXTRAS = "ENROLLMENT_EXTRAS";
    public static final String ENROLLMENT_INFO = "ENROLLMENT_INFO";
    public static final String ENROLLMENT_RECORD = "ENROLLMENT_RECORD";
    public static final String ENROLLMENT_SETTINGS = "ENROLLMENT_SETTINGS";
    public static final String errorCounterKey = "errorCounterKey";
    public static final String fi = "fi";
    public static final String FILE_NAME = "FILE_NAME";
    public static final String FILTER_NAME = "FILTER_NAME";
    public static final String finishActivationMessage = "finishActivationMessage";
    public static final String finishAuthenticationMessage = "finishAuthenticationMessage";
    public static final String firstAltSeedPlatform = "firstAltSeedPlatform";
    public static final String fn = "fn";
    public static final String gp = "gp";
    public static final String hashSpecErrorAfterValue = "hashSpecErrorAfterValue";
    public static final String hashSpecErrorBeforeValue = "hashSpecErrorBeforeValue";
    public static final String hashSpecErrorEnd = "hashSpecErrorEnd";
    public static final String hashSpecErrorPrefix = "hashSpecErrorPrefix";
    public static final String hashSpecErrorStart = "hashSpecErrorStart";
    public static final String hashSpecErrorSuffix = "hashSpecErrorSuffix";
    public static final String hashSpecErrorTail = "hashSpecErrorTail";
    public static final String HMAC_ALGORITHM = "HMAC_ALGORITHM";
    public static final String integrityEntryKey = "integrityEntryKey";
    public static final String integrityViolatedMessage = "integrityViolatedMessage";
    public static final String INVALID_RESPONSE_MESSAGE = "INVALID_RESPONSE_MESSAGE";
    public static final String KEY_FORMAT = "KEY_FORMAT";
    public static final String KEY_PARSE_ERROR = "KEY_PARSE_ERROR";
    public static final String KEY_WRAP_FAILED = "KEY_WRAP_FAILED";
    public static final String keyAlias = "keyAlias";
    public static final String legacyPropertyName = "legacyPropertyName";
    public static final String legacyPropertyValue = "legacyPropertyValue";
    public static final String LIST_KEY = "LIST_KEY";
    public static final String LONG_KEY = "LONG_KEY";
    public static final String lt = "lt";
    public static final String lv = "lv";
    public static final String MAC_ALGORITHM = "MAC_ALGORITHM";
    public static final String MAC_ENGINE_LABEL = "MAC_ENGINE_LABEL";
    public static final String MAC_ERROR_MESSAGE = "MAC_ERROR_MESSAGE";
    public static final String METHOD_NAME = "METHOD_NAME";
    public static final String METHODS_KEY = "METHODS_KEY";
    public static final String minimumVersionTag = "minimumVersionTag";
    public static final String missingHostSource = "missingHostSource";
    public static final String missingSequenceMessage = "missingSequenceMessage";
    public static final String noAuthStateMessage = "noAuthStateMessage";
    public static final String NONCE_KEY = "NONCE_KEY";
    public static final String notActivatedMessage = "notActivatedMessage";
    public static final String NULL_FRAGMENT = "NULL_FRAGMENT";
    public static final String numericInputType = "numericInputType";
    public static final String offlineKeyLabel = "offlineKeyLabel";
    public static final String offlineKeyTag = "offlineKeyTag";
    public static final String ONE_CODE = "ONE_CODE";
    public static final String pairFormat = "pairFormat";
    public static final String PAYLOAD_KEY = "PAYLOAD_KEY";
    public static final String platformPropertyName = "platformPropertyName";
    public static final String PUBLIC_KEY = "PUBLIC_KEY";
    public static final String PUBLIC_KEY_KEY = "PUBLIC_KEY_KEY";
    public static final String qq = "qq";
    public static final String RECORD_KEY = "RECORD_KEY";
    public static final String refreshOrigin = "refreshOrigin";
    public static final String REGISTRATION_BLOB = "REGISTRATION_BLOB";
    public static final String REGISTRATION_VALUE = "REGISTRATION_VALUE";
    public static final String registrationKey = "registrationKey";
    public static final String REQUEST_TIMESTAMP_KEY = "REQUEST_TIMESTAMP_KEY";
    public static final String restoreKey = "restoreKey";
    public static final String resultCodeKey = "resultCodeKey";
    public static final String sd = "sd";
    public static final String secondAltSeedPlatform = "secondAltSeedPlatform";
    public static final String secondaryAliasSalt = "secondaryAliasSalt";
    public static final String seedFailedMessage = "seedFailedMessage";
    public static final String settingsKey = "settingsKey";
    public static final String SHARED_SECRET_KEY = "SHARED_SECRET_KEY";
    public static final String startActivationMessage = "startActivationMessage";
    public static final String STATE = "STATE";
    public static final String statusKey = "statusKey";
    public static final String STEP_COUNT = "STEP_COUNT";
    public static final String STRING_SET_KEY = "STRING_SET_KEY";
    public static final String SUCCESS_MESSAGE = "SUCCESS_MESSAGE";
    public static final String sy = "sy";
    public static final String TEXT_TYPE = "TEXT_TYPE";
    public static final String ts = "ts";
    public static final String un = "un";
    public static final String unexpectedFinishAuthentication = "unexpectedFinishAuthentication";
    public static final String unexpectedListSize = "unexpectedListSize";
    public static final String unexpectedSequenceMessage = "unexpectedSequenceMessage";
    public static final String UNKNOWN_VALUE = "UNKNOWN_VALUE";
    public static final String VERIFY_FAILED = "VERIFY_FAILED";
    public static final String versionKey = "versionKey";
    public static final String versionTagKey = "versionTagKey";
    public static final String wx = "wx";
    public static final String ZERO_CODE = "ZERO_CODE";

    public static String alternateCipherName() {
        return "alternateCipherName";
    }

    public static String authMethodNotAllowedMessage() {
        return "authMethodNotAllowedMessage";
    }

    public static String authMethodUnavailableMessage() {
        return "authMethodUnavailableMessage";
    }

    public static String cbcCipherName() {
        return "cbcCipherName";
    }

    public static String decryptWord() {
        return "decryptWord";
    }

    public static String emptyFileSuffix() {
        return "emptyFileSuffix";
    }

    public static String emptyTrustManagersMessage() {
        return "emptyTrustManagersMessage";
    }

    public static String encryptWord() {
        return "encryptWord";
    }

    public static String fallbackSuffix() {
        return "fallbackSuffix";
    }

    public static String getOperationPrefix() {
        return "getOperationPrefix";
    }

    public static String getOperationSuffix() {
        return "getOperationSuffix";
    }

    public static String handlerAuthMethodNotAllowedMessage() {
        return "handlerAuthMethodNotAllowedMessage";
    }

    public static String keyAlgorithm() {
        return "keyAlgorithm";
    }

    public static String lengthLabel() {
        return "lengthLabel";
    }

    public static String locationSuffix() {
        return "locationSuffix";
    }

    public static String multipleTrustManagersMessage() {
        return "multipleTrustManagersMessage";
    }

    public static String operationFailedSuffix() {
        return "operationFailedSuffix";
    }

    public static String optionsLabel() {
        return "optionsLabel";
    }

    public static String primaryCipherName() {
        return "primaryCipherName";
    }

    public static String readLabel() {
        return "readLabel";
    }

    public static String requestInfoLabel() {
        return "requestInfoLabel";
    }

    public static String secondaryInfix() {
        return "secondaryInfix";
    }
}
