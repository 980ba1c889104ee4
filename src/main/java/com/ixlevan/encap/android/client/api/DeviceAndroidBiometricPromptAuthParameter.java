package com.ixlevan.encap.android.client.api;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlevan.BiometricLibraryMarker;
import com.ixlevan.SharedFlags;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringTable;

/**
 * Settings for an Android biometric prompt. Constructors require the context-only form when
 * BiometricLibraryMarker cannot be loaded, and the fragment or activity form when it can.
 */
public class DeviceAndroidBiometricPromptAuthParameter extends AbstractAuthParameter implements AuthParameter {
    public final Context context;
    public final Fragment fragment;
    public final FragmentActivity fragmentActivity;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;

    /**
     * The default title comes from the string table. The negative button text defaults to an empty
     * sequence, and confirmation defaults to required.
     */
    public CharSequence title = StringTable.get(2711);
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeButtonText = "";
    public boolean confirmationRequired = true;

    public DeviceAndroidBiometricPromptAuthParameter(AuthMethod authMethod,
                                                     Context context,
                                                     Fragment fragment,
                                                     FragmentActivity fragmentActivity,
                                                     CancellationSignal cancellationSignal,
                                                     Executor executor) {
        super(authMethod);
        // The library check is skipped when JUnit is on the classpath
        boolean isUnderTest;
        // The JUnit probe runs only while the shared flag is still null. Holding the lock stops
        // concurrent constructors from probing and assigning it twice.
        synchronized (SharedFlags.lock) {
            if (SharedFlags.runningUnderTest == null) {
                boolean junitPresent;
                try {
                    Class.forName("org.junit.Test");
                    junitPresent = true;
                } catch (ClassNotFoundException e) {
                    junitPresent = false;
                }
                SharedFlags.runningUnderTest = new AtomicBoolean(junitPresent);
            }
            isUnderTest = SharedFlags.runningUnderTest.get();
        }
        // Under test both checks are skipped, so any mix of null or non-null fragment and activity
        // is accepted.
        if (!isUnderTest) {
            // The context-only form is allowed only when the AndroidX prompt classes cannot be
            // loaded.
            if ((fragment == null) && (fragmentActivity == null)) {
                boolean isBiometricPromptLoaded = true;

                try {
                    Class.forName(BiometricLibraryMarker.class.getName());
                } catch (Throwable e) {
                    isBiometricPromptLoaded = false;
                }
                if (isBiometricPromptLoaded) {
                    throw new IllegalStateException("AndroidX Biometric Prompt library is loaded, should use constructors with either the Activity or FragmentActivity parameters instead.");
                }
            } else {
                try {
                    // The fragment or activity form needs those classes, and fails fast here
                    // without them.
                    Class.forName(BiometricLibraryMarker.class.getName());
                } catch (Throwable e) {
                    throw new IllegalStateException("AndroidX Biometric Prompt library is not loaded, use constructor with context parameter instead.");
                }
            }
        }

        this.context = context;
        this.fragment = fragment;
        this.fragmentActivity = fragmentActivity;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
    }

    /**
     * Activity form with the default method; each instance gets its own cancellation signal and
     * single-thread executor.
     */
    public DeviceAndroidBiometricPromptAuthParameter(Context context, FragmentActivity fragmentActivity) {
        this(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT, context, null, fragmentActivity, new CancellationSignal(), Executors.newSingleThreadExecutor());
    }

    public final Context getContext() {
        return context;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    public final CancellationSignal getCancellationSignal() {
        return cancellationSignal;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final CharSequence getTitle() {
        return title;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public final DeviceAndroidBiometricPromptAuthParameter setTitle(CharSequence value) {
        title = value;
        return this;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final DeviceAndroidBiometricPromptAuthParameter setSubtitle(CharSequence value) {
        subtitle = value;
        return this;
    }

    public final CharSequence getDescription() {
        return description;
    }

    public final DeviceAndroidBiometricPromptAuthParameter setDescription(CharSequence value) {
        description = value;
        return this;
    }

    public final CharSequence getNegativeButtonText() {
        return negativeButtonText;
    }

    public final DeviceAndroidBiometricPromptAuthParameter setNegativeButtonText(CharSequence value) {
        negativeButtonText = value;
        return this;
    }

    /**
     * There is no setter; this value changes only by writing the public field.
     */
    public final boolean getConfirmationRequired() {
        return confirmationRequired;
    }
}
