package com.ixlevan.encap.android.client.api;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DeviceAndroidBiometricPromptActivationParameter extends DeviceAndroidBiometricPromptAuthParameter implements ActivationParameter {
    public boolean isSingleBiometricPromptEnabled;

    /**
     * Passes no fragment and no activity, so the parent constructor throws if the AndroidX prompt
     * classes can be loaded, unless JUnit is present.
     */
    public DeviceAndroidBiometricPromptActivationParameter(AuthMethod authMethod, Context context, CancellationSignal cancellationSignal, Executor executor) {
        super(authMethod, context, null, null, cancellationSignal, executor);
    }

    public DeviceAndroidBiometricPromptActivationParameter(Context context, FragmentActivity fragmentActivity) {
        super(context, fragmentActivity);
    }

    /**
     * Fragment form: each instance creates its own cancellation signal and single-thread executor.
     */
    public DeviceAndroidBiometricPromptActivationParameter(AuthMethod authMethod, Context context, Fragment fragment) {
        super(authMethod, context, fragment, null, new CancellationSignal(), Executors.newSingleThreadExecutor());
    }

}
