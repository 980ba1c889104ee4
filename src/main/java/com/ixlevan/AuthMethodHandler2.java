/*
 * Implements an auth method handler whose activate and authenticate report success at once with an
 * empty CryptoResult. Its availability and removal are kept in a string list in the client's
 * PreferenceStore2. isAuthMethodAvailable reads that list, and runAsync rewrites it under the
 * store's lock without this handler's method. The store is the one shared piece of state and is
 * taken from the EncapClient at construction.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.util.ArrayList;
import java.util.List;

public final class AuthMethodHandler2 implements AuthMethodHandler {
    public final AuthMethod authMethod;
    /**
     * Holds the client's storageConfig and is null when the client has none; listOtherMethods and
     * isAuthMethodAvailable read it with no null check.
     */
    public final PreferenceStore2 state;

    public AuthMethodHandler2(final AuthMethod authMethod, final EncapClient encapClient) {
        this.authMethod = authMethod;
        final PreferenceStore2 storageConfig = encapClient.storageConfig;
        PreferenceStore2 state = null;
        if (storageConfig != null) {
            state = storageConfig;
        }
        this.state = state;
    }

    // Stores the stored auth methods without this handler's method.
    public static final void listOtherMethods(final AuthMethodHandler2 handler) {
        final AuthMethod authMethod = handler.authMethod;
        final PreferenceStore2 storage = handler.state;
        final AuthMethod.Companion companion = AuthMethod.Companion;
        final String methodsKey = StringConstants.METHODS_KEY;
        // Stored strings are turned back into AuthMethod values, so the remove below matches by
        // AuthMethod equality rather than by text.
        final List methods = companion.createAuthMethods(storage.getList());
        final ArrayList remaining = new MutableAuthMethodList(methods);
        // ArrayList.remove(Object) drops only the first equal entry, so a method stored twice
        // would still appear once afterwards.
        remaining.remove(authMethod);
        // Methods are written back through toString, the same text form isAuthMethodAvailable
        // compares against.
        final ArrayList list = new ArrayList<>();
        for (final AuthMethod method : (ArrayList<AuthMethod>) remaining) {
            list.add(method.toString());
        }
        storage.storeList(list);
    }

    /**
     * Activation completes synchronously with a null-holding CryptoResult and does no work of its
     * own.
     */
    @Override
    public final void activate(final ActivationParameter activationParameter, final AsyncCallback asyncCallback) {
        asyncCallback.onSuccess(new CryptoResult(null));
    }

    @Override
    public final ErrorCodeException createError() {
        return new UnexpectedException(z.j_2.a(3837));
    }

    @Override
    public final AuthMethod getAuthMethod() {
        return this.authMethod;
    }

    @Override
    public final boolean isAllowed(final SessionSnapshot sessionSnapshot) {
        return true;
    }

    @Override
    public final boolean isAuthMethodAvailable() {
        final AuthMethod method = this.authMethod;
        final PreferenceStore2 state = this.state;
        List list = null;
        // The list is read only when the available-methods key is present; when it is absent, list
        // stays null and the method reports false.
        if (state.contains(StringConstants.AVAILABLE_METHODS_KEY)) {
            list = state.getList();
        }
        return list != null && list.contains(method.toString());
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void runAsync() {
        // The whole read-remove-store sequence of listOtherMethods is handed to runLocked as a
        // single action.
        this.state.runLocked(() -> listOtherMethods(this));
    }

    @Override
    public final void authenticate(final AuthParameter authParameter, final AsyncCallback asyncCallback) {
        asyncCallback.onSuccess(new CryptoResult(null));
    }
}
