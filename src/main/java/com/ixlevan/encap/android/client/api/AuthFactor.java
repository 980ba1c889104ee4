package com.ixlevan.encap.android.client.api;

/**
 * These constant names are the tokens AuthMethod.parseAuthMethod accepts, so renaming one changes
 * parsing.
 */
public enum AuthFactor {
    DEVICE,
    PIN,
    TOUCH_ID,
    SAMSUNG_FINGERPRINT,
    SERVER_OTP,
    ANDROID_FINGERPRINT,
    STRONG_TOUCH_ID,
    TOTP,
    DEVICE_NO_INTERACTION,
    ANDROID_BIOMETRIC_PROMPT,
    IOS_FACE_ID,
    OFFLINE
}
