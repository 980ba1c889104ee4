/*
 * Handles the device PIN auth method, which reports itself as supported, available and ready.
 * refreshAuthMethods first checks through isAuthMethodAvailable that the session holds an
 * auth-method list naming this method. It then runs fetchAvailableMethods inside
 * session.runLocked, which rewrites the stored list without this method. Both the check and the
 * rewrite use the same session, which is the client's storageConfig.
 */
package com.ixlevan;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.InputConfig;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

import java.util.ArrayList;
import java.util.List;

public final class DeviceAuthController implements AuthMethodHandler {

    public final Tagged controller;
    public final AuthMethod authMethod;
    public final AuthState session;

    public DeviceAuthController(EncapClient ctx, Tagged controller){
        this.controller = controller;
        this.authMethod = AuthMethod.DEVICE_PIN;
        // The session is the same object as the client's storageConfig, so list changes made here
        // are seen through that config.
        this.session = ctx.storageConfig;
    }

    @Override
    public void refreshAuthMethods() {
        // check is authConfig contains this auth method
        if (!isAuthMethodAvailable()) return;
        // The lambda passes this handler, and the static helper reads the session and authMethod
        // fields from it.
        session.runLocked(() -> fetchAvailableMethods(this));
    }

    @Override
    public AuthMethod getAuthMethod() {
        return authMethod;
    }

    @Override
    public void activate(ActivationParameter input, AsyncCallback callback) {
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(input);
        InputConfig inputConfig = ((AndroidControllerImpl) controller).inputConfig;
        // Always ends with an exception
        throw null;
    }

    @Override
    public void authenticate(AuthParameter input, AsyncCallback callback) {
        InputConfig inputConfig = ((AndroidControllerImpl) controller).inputConfig;
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(input);
        // Always ends with an exception
        throw null;
    }

    @Override
    public boolean supports(SessionSnapshot session) {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public ErrorCodeException createError() {
        // Builds the error rather than throwing it, and the caller decides what to do with it.
        return new UnexpectedException(z.j_2.a(2543));
    }

    public static void fetchAvailableMethods(DeviceAuthController handler) {
        AuthState storageConfig = handler.session;
        AuthMethod authMethod = handler.authMethod;

        // Converts the stored strings into AuthMethod values and wraps them in
        // MutableAuthMethodList, on which remove is then called.
        List methods =
                new MutableAuthMethodList(AuthMethod.Companion.createAuthMethods(storageConfig.getList()));
        // Drops the device PIN entry. If the entry is absent, the remaining loop stores the same
        // methods back unchanged.
        methods.remove(authMethod);
        ArrayList<String> methodsAsString = new ArrayList<>();
        for (AuthMethod authMethod1 : (List<AuthMethod>) methods) {
            methodsAsString.add(authMethod1.toString());
        }
        // Stores names as strings, the same form that isAuthMethodAvailable compares against.
        storageConfig.storeList(methodsAsString);
    }

    @Override
    public boolean isAuthMethodAvailable() {
        // The list is read only when the AUTH_METHODS_KEY entry exists. A missing entry gives
        // null, and the method then returns false.
        List authMethods = session.contains(CipherParams.AUTH_METHODS_KEY) ? session.getList() : null;
        // Matches by toString because the stored list holds names, not AuthMethod values.
        return authMethods != null && authMethods.contains(authMethod.toString());
    }
}
