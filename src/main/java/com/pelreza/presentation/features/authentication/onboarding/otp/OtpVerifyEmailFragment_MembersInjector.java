/*
 * Writes the view model factory and the logger straight into the fragment's fields. The two
 * setters are independent and can run in any order, and each stores whatever value it receives,
 * null included.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class OtpVerifyEmailFragment_MembersInjector {
    public static void injectViewModelFactory(OtpVerifyEmailFragment otpVerifyEmailFragment,
            ViewModelProvider.Factory factory) {
        otpVerifyEmailFragment.viewModelFactory = factory;
    }

    public static void injectLogger(OtpVerifyEmailFragment otpVerifyEmailFragment, Logger logger) {
        otpVerifyEmailFragment.logger = logger;
    }
}
