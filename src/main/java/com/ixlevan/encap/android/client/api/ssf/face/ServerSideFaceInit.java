/*
 * Plain holder for the values of a server-side face initialization, all set by the constructor.
 */
package com.ixlevan.encap.android.client.api.ssf.face;

public final class ServerSideFaceInit {
    public final int version;
    /**
     * Unlike the other fields, not final, so the key can be replaced after construction.
     */
    public String encryptionKey;
    public final String deviceKeyIdentifier;
    public final String productionKeyText;
    public final String sessionToken;

    public ServerSideFaceInit(final int version, final String encryptionKey, final String deviceKeyIdentifier, final String productionKeyText, final String sessionToken) {
        this.version = version;
        this.encryptionKey = encryptionKey;
        this.deviceKeyIdentifier = deviceKeyIdentifier;
        this.productionKeyText = productionKeyText;
        this.sessionToken = sessionToken;
    }
}
