/*
 * Stand-in for the system's biometric prompt (a device part: sensor and system dialog), which the
 * native controller's stand-in shows. It holds the prompt that is up, with its texts, until whoever
 * plays the user answers it: a matching biometric, one that doesn't match (the prompt stays up), a
 * lockout, or the negative button. Cancelling the request's CancellationSignal takes it down.
 */
package com.ixlevan.encap.android.client.internal;

import androidx.biometric.BiometricPrompt;

import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter;

import java.util.concurrent.Executor;

public final class DevicePrompt {

    public interface Listener {
        void onSucceeded();

        void onFailed();

        void onError(int errorCode, CharSequence message);
    }

    private static DevicePrompt shown;

    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence negativeButtonText;
    private final Executor executor;
    private final Listener listener;

    private DevicePrompt(DeviceAndroidBiometricPromptAuthParameter param, Listener listener) {
        this.title = param.title;
        this.subtitle = param.subtitle;
        this.description = param.description;
        this.negativeButtonText = param.negativeButtonText;
        this.executor = param.executor;
        this.listener = listener;
    }

    static synchronized void show(DeviceAndroidBiometricPromptAuthParameter param, Listener listener) {
        DevicePrompt prompt = new DevicePrompt(param, listener);
        shown = prompt;
        if (param.cancellationSignal != null) {
            param.cancellationSignal.setOnCancelListener(() -> prompt.close(BiometricPrompt.ERROR_CANCELED, "Cancelled"));
        }
    }

    /** The prompt that is up, or null. */
    public static synchronized DevicePrompt current() {
        return shown;
    }

    public void succeed() {
        if (take()) {
            executor.execute(listener::onSucceeded);
        }
    }

    public void fail() {
        synchronized (DevicePrompt.class) {
            if (shown != this) {
                return;
            }
        }
        executor.execute(listener::onFailed);
    }

    public void lockout() {
        close(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts. Try again later.");
    }

    public void pressNegativeButton() {
        close(BiometricPrompt.ERROR_NEGATIVE_BUTTON, negativeButtonText);
    }

    private void close(int errorCode, CharSequence message) {
        if (take()) {
            executor.execute(() -> listener.onError(errorCode, message));
        }
    }

    private boolean take() {
        synchronized (DevicePrompt.class) {
            if (shown != this) {
                return false;
            }
            shown = null;
            return true;
        }
    }
}
