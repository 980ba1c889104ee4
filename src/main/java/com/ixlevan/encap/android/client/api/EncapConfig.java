package com.ixlevan.encap.android.client.api;

/**
 * All fields are final and copied from a Builder once. Each value has an isXSet flag that tells an
 * explicit call apart from the default: null, 0, false, or true for allowDebugData.
 */
public final class EncapConfig {
    public final boolean isAllowDebugDataSet;
    public final boolean isClientOnlySet;
    public final boolean isServerUrlSet;
    public final boolean isApplicationIdSet;
    public final boolean isConnectionTimeoutSet;
    public final boolean isPublicHashesSet;
    public final boolean isPublicKeyBase64Set;
    public final boolean isPushTokenSet;

    public final boolean isClientOnly() {
        return isClientOnly;
    }

    public final boolean isClientOnly;

    public final boolean getAllowDebugData() {
        return allowDebugData;
    }

    // getters

    public final CharSequence getServerUrl() {
        return serverUrl;
    }

    public final CharSequence getApplicationId() {
        return applicationId;
    }

    public final int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Returns the same array that was given to the builder, not a copy, so edits to it show up
     * here and in the builder.
     */
    public final String[] getPublicKeyHashes() {
        return publicKeyHashes;
    }

    public final String getPublicKeyBase64() {
        return publicKeyBase64;
    }

    public final String getPushToken() {
        return pushToken;
    }

    public final boolean isClientOnlySet() {
        return isClientOnlySet;
    }

    public final boolean isServerUrlSet() {
        return isServerUrlSet;
    }

    public final boolean isApplicationIdSet() {
        return isApplicationIdSet;
    }

    public final boolean isConnectionTimeoutSet() {
        return isConnectionTimeoutSet;
    }

    public final boolean isPublicHashesSet() {
        return isPublicHashesSet;
    }

    public final boolean isPublicKeyBase64Set() {
        return isPublicKeyBase64Set;
    }

    public final boolean isPushTokenSet() {
        return isPushTokenSet;
    }

    public final boolean isAllowDebugDataSet() {
        return isAllowDebugDataSet;
    }

    public final CharSequence serverUrl;
    public final CharSequence applicationId;
    public final int connectionTimeout;
    public final String[] publicKeyHashes;
    public final String publicKeyBase64;
    public final String pushToken;
    public final boolean allowDebugData;

    /**
     * Every setter also raises its flag, even when given null or a default value. A flag therefore
     * means the setter was called, not that the value is non-default.
     */
    public static final class Builder {
        public CharSequence serverUrl;

        /**
         * These $encap_android_api_release accessors are how EncapConfig's constructor reads the
         * builder state.
         */
        public final CharSequence getServerUrl$encap_android_api_release() {
            return serverUrl;
        }

        public final CharSequence getApplicationId$encap_android_api_release() {
            return applicationId;
        }

        public CharSequence applicationId;

        public final int getConnectionTimeout$encap_android_api_release() {
            return connectionTimeout;
        }

        /**
         * Stays 0 when setConnectionTimeout is never called; check isConnectionTimeoutSet rather
         * than testing the value.
         */
        public int connectionTimeout;

        public final String[] getPublicKeyHashes$encap_android_api_release() {
            return publicKeyHashes;
        }

        public String[] publicKeyHashes;

        public final String getPublicKeyBase64$encap_android_api_release() {
            return publicKeyBase64;
        }

        public String publicKeyBase64;

        public final String getPushToken$encap_android_api_release() {
            return pushToken;
        }

        public String pushToken;

        public boolean clientOnly;

        public final boolean getClientOnly$encap_android_api_release() {
            return clientOnly;
        }

        public final boolean getAllowDebugData$encap_android_api_release() {
            return allowDebugData;
        }

        /**
         * Debug data is allowed by default, yet isAllowDebugDataSet stays false until
         * setAllowDebugData is called, even with true.
         */
        public boolean allowDebugData = true;

        public boolean isClientOnlySet;
        public boolean isServerUrlSet;
        public boolean isApplicationIdSet;
        public boolean isConnectionTimeoutSet;
        public boolean isPublicHashesSet;
        /**
         * The builder calls this flag isPublicKeyBaseSet; EncapConfig copies it into
         * isPublicKeyBase64Set.
         */
        public boolean isPublicKeyBaseSet;
        public boolean isPushTokenSet;
        public boolean isAllowDebugDataSet;

        public final boolean isClientOnlySet$encap_android_api_release() {
            return isClientOnlySet;
        }

        public final boolean isServerUrlSet$encap_android_api_release() {
            return isServerUrlSet;
        }

        public final boolean isApplicationIdSet$encap_android_api_release() {
            return isApplicationIdSet;
        }

        public final boolean isConnectionTimeoutSet$encap_android_api_release() {
            return isConnectionTimeoutSet;
        }

        public final boolean isPublicHashesSet$encap_android_api_release() {
            return isPublicHashesSet;
        }

        public final boolean isPublicKeyBaseSet$encap_android_api_release() {
            return isPublicKeyBaseSet;
        }

        public final boolean isPushTokenSet$encap_android_api_release() {
            return isPushTokenSet;
        }

        public final boolean isAllowDebugDataSet$encap_android_api_release() {
            return isAllowDebugDataSet;
        }

        // Setters

        public final EncapConfig.Builder setServerUrl(CharSequence serverUrl) {
            this.serverUrl = serverUrl;
            this.isServerUrlSet = true;
            return this;
        }

        public final EncapConfig.Builder setClientOnly(boolean clientOnly) {
            this.clientOnly = clientOnly;
            this.isClientOnlySet = true;
            return this;
        }

        public final EncapConfig.Builder setApplicationId(CharSequence applicationId) {
            this.applicationId = applicationId;
            this.isApplicationIdSet = true;
            return this;
        }

        /**
         * Stored as given with no range check, so 0 or negative values pass through.
         */
        public final EncapConfig.Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            this.isConnectionTimeoutSet = true;
            return this;
        }

        public final EncapConfig.Builder setPublicKeyHashes(String[] publicKeyHashes) {
            this.publicKeyHashes = publicKeyHashes;
            this.isPublicHashesSet = true;
            return this;
        }

        public final EncapConfig.Builder setPublicKeyBase64(String publicKeyBase64) {
            this.publicKeyBase64 = publicKeyBase64;
            this.isPublicKeyBaseSet = true;
            return this;
        }

        public final EncapConfig.Builder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            this.isPushTokenSet = true;
            return this;
        }

        public final EncapConfig.Builder setAllowDebugData(boolean allow) {
            this.allowDebugData = allow;
            this.isAllowDebugDataSet = true;
            return this;
        }

        /**
         * Takes a snapshot of the current values. Later setter calls do not change configs already
         * built, except through the shared hashes array.
         */
        public final EncapConfig build() {
            return new EncapConfig(this);
        }

    }

    /**
     * Reads every value and every flag through the builder accessors. A new setting needs a value
     * line here and a flag line below.
     */
    public EncapConfig(EncapConfig.Builder builder) {
        this.isClientOnly = builder.getClientOnly$encap_android_api_release();
        this.serverUrl = builder.getServerUrl$encap_android_api_release();
        this.applicationId = builder.getApplicationId$encap_android_api_release();
        this.connectionTimeout = builder.getConnectionTimeout$encap_android_api_release();
        this.publicKeyHashes = builder.getPublicKeyHashes$encap_android_api_release();
        this.publicKeyBase64 = builder.getPublicKeyBase64$encap_android_api_release();
        this.pushToken = builder.getPushToken$encap_android_api_release();
        this.allowDebugData = builder.getAllowDebugData$encap_android_api_release();

        this.isClientOnlySet = builder.isClientOnlySet$encap_android_api_release();
        this.isServerUrlSet = builder.isServerUrlSet$encap_android_api_release();
        this.isApplicationIdSet = builder.isApplicationIdSet$encap_android_api_release();
        this.isConnectionTimeoutSet = builder.isConnectionTimeoutSet$encap_android_api_release();
        this.isPublicHashesSet = builder.isPublicHashesSet$encap_android_api_release();
        this.isPublicKeyBase64Set = builder.isPublicKeyBaseSet$encap_android_api_release();
        this.isPushTokenSet = builder.isPushTokenSet$encap_android_api_release();
        this.isAllowDebugDataSet = builder.isAllowDebugDataSet$encap_android_api_release();
    }


}
