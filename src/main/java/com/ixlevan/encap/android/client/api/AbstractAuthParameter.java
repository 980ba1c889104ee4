package com.ixlevan.encap.android.client.api;

/**
 * Token purpose stays null unless a caller assigns it, so getTokenPurpose may return null.
 */
public abstract class AbstractAuthParameter implements AuthParameter {
    public AuthMethod authMethod;
    public TokenPurpose tokenPurpose = null;

    public AbstractAuthParameter(AuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    @Override
    public AuthMethod getAuthMethod() {
       return authMethod;
    }

    @Override
    public TokenPurpose getTokenPurpose() { return tokenPurpose; }
}
