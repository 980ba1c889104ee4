package com.ixlevan.encap.android.client.api;

/**
 * Common view of every auth parameter: the method, plus a token purpose that may be null.
 */
public interface AuthParameter {
    AuthMethod getAuthMethod();
    TokenPurpose getTokenPurpose();
}
