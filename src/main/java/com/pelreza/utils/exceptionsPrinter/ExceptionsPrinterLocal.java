package com.pelreza.utils.exceptionsPrinter;

import com.pelreza.BuildConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

public final class ExceptionsPrinterLocal implements ExceptionsPrinter {
    @Inject
    public ExceptionsPrinterLocal() {}

    @Override
    public void print(Throwable exception) {
        // A null throwable is ignored quietly.
        if (exception != null) {
            // The two flags are checked separately, so one exception can be both printed and sent
            // to Crashlytics.
            if (BuildConfig.DEBUG_MODE) {
                exception.printStackTrace();
            }

            if (BuildConfig.CRASHLYTICS_ENABLED) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }
}
