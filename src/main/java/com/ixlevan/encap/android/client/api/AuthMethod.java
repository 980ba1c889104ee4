package com.ixlevan.encap.android.client.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant is an ordered list of factors, and its string form joins their names with ':'.
 */
public enum AuthMethod {

    DEVICE(AuthFactor.DEVICE),
    DEVICE_PIN(AuthFactor.DEVICE, AuthFactor.PIN),
    DEVICE_TOUCH_ID(AuthFactor.DEVICE, AuthFactor.TOUCH_ID),

    @Deprecated
    DEVICE_SAMSUNG_FINGERPRINT(AuthFactor.DEVICE, AuthFactor.SAMSUNG_FINGERPRINT),
    @Deprecated
    SERVER_OTP(AuthFactor.SERVER_OTP),
    @Deprecated
    DEVICE_ANDROID_FINGERPRINT(AuthFactor.DEVICE, AuthFactor.ANDROID_FINGERPRINT),

    DEVICE_STRONG_TOUCH_ID(AuthFactor.DEVICE, AuthFactor.STRONG_TOUCH_ID),
    @Deprecated
    TOTP(AuthFactor.DEVICE, AuthFactor.TOTP),
    DEVICE_NO_INTERACTION(AuthFactor.DEVICE_NO_INTERACTION),
    DEVICE_IOS_FACE_ID(AuthFactor.DEVICE, AuthFactor.IOS_FACE_ID),
    DEVICE_ANDROID_BIOMETRIC_PROMPT(AuthFactor.DEVICE, AuthFactor.ANDROID_BIOMETRIC_PROMPT),
    OFFLINE_DEVICE(AuthFactor.OFFLINE),
    OFFLINE_PIN(AuthFactor.OFFLINE, AuthFactor.PIN),
    OFFLINE_TOUCH_ID(AuthFactor.OFFLINE, AuthFactor.TOUCH_ID),
    OFFLINE_STRONG_TOUCH_ID(AuthFactor.OFFLINE, AuthFactor.STRONG_TOUCH_ID),
    OFFLINE_ANDROID_BIOMETRIC_PROMPT(AuthFactor.OFFLINE, AuthFactor.ANDROID_BIOMETRIC_PROMPT),
    OFFLINE_ANDROID_FINGERPRINT(AuthFactor.OFFLINE, AuthFactor.ANDROID_FINGERPRINT),
    OFFLINE_IOS_FACE_ID(AuthFactor.OFFLINE, AuthFactor.IOS_FACE_ID);

    private final List<AuthFactor> authFactors = new ArrayList<>();

    /**
     * Factor order is kept as given, and parsing compares lists in that order.
     */
    AuthMethod(AuthFactor... factors) {
        for (AuthFactor factor : factors) {
            authFactors.add(factor);
        }
    }

    /**
     * Returns the list stored in this constant, not a copy, and parseAuthMethod matches against
     * that same list.
     */
    public List getFactors() {
        return authFactors;
    }

    /**
     * Entries that name an unknown factor or no matching method are skipped. Order and duplicates
     * are kept, and empty input gives an empty list.
     */
    public static List createAuthMethods(List<String> authMethodStrings) {
        List<AuthMethod> authMethodList = new ArrayList<>();
        for (String authMethodString : authMethodStrings) {
            try {
                AuthMethod authMethod = parseAuthMethod(authMethodString);
                authMethodList.add(authMethod);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        return authMethodList;
    }

    /**
     * List.equals depends on order, so [PIN, DEVICE] does not equal [DEVICE, PIN].
     */
    public static boolean areElementsEqual(List listA, List listB) {
        return (listA.equals(listB));
    }

    /**
     * "DEVICE:PIN" yields DEVICE_PIN, but "PIN:DEVICE" matches nothing because order counts.
     * Whitespace around each token is trimmed.
     */
    public static AuthMethod parseAuthMethod(String factorsAsStr) {
        String[] tokens = factorsAsStr.split(":");
        List<AuthFactor> authFactorList = new ArrayList<>();
        for (String token : tokens) {
            // An unknown token makes valueOf throw IllegalArgumentException, which
            // createAuthMethods treats the same as a failed match.
            authFactorList.add(AuthFactor.valueOf(token.trim()));
        }
        // Every constant has a distinct factor list, so at most one can match.
        for (AuthMethod authMethod : AuthMethod.values()) {
            if (areElementsEqual(authMethod.getFactors(), authFactorList)) {
                return authMethod;
            }
        }
        throw new IllegalArgumentException("Auth method does not exist for auth factors: " + authFactorList);
    }

    /**
     * Returns the ':'-joined factor names, e.g. "OFFLINE:PIN", which parseAuthMethod turns back
     * into the same constant.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (authFactors.size() > 0) {
            for (AuthFactor authFactor : authFactors) {
                if (sb.length() > 0) {
                    sb.append(":");
                }
                sb.append(authFactor.name());
            }
        } else {
            // Only a constant with no factors reaches this branch, and each constant shown passes
            // at least one factor.
            sb.append(name());
        }
        return sb.toString();
    }

}
