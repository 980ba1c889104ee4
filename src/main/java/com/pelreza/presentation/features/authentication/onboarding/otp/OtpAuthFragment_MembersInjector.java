/*
 * Assigns the fragment's view model factory and logger fields directly. Each method sets only its
 * own field, so they can be called in any order.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class OtpAuthFragment_MembersInjector {
    public static void injectViewModelFactory(OtpAuthFragment otpAuthFragment, ViewModelProvider.Factory factory) {
        otpAuthFragment.viewModelFactory = factory;
    }

    public static void injectLogger(OtpAuthFragment otpAuthFragment, Logger logger) {
        otpAuthFragment.logger = logger;
    }
}
