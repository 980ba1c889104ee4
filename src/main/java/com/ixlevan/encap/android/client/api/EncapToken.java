package com.ixlevan.encap.android.client.api;

public final class EncapToken {
    public final String tokenId;

    public final String getTokenId() {
        return this.tokenId;
    }

    /**
     * Stores tokenId as given; null is not rejected.
     */
    public EncapToken(String tokenId) {
        super();
        this.tokenId = tokenId;
    }

}
