/*
 * Sets the injectable fields of an AuthenticatorActivity one at a time: each static method writes
 * the given object straight into the matching field, so those fields must be visible from this
 * package.
 */
package com.pelreza.presentation.features.authentication.encap;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

public abstract class AuthenticatorActivity_MembersInjector {
    public static void injectViewModelFactory(
            AuthenticatorActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(AuthenticatorActivity instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectExceptionsPrinter(
            AuthenticatorActivity instance, ExceptionsPrinter exceptionsPrinter) {
        instance.exceptionsPrinter = exceptionsPrinter;
    }
}
