/*
 * Registers a provider through CryptoProvider.insert, pairing it with a new ProviderFactory on
 * each call.
 */
package com.ixlevan;

public abstract class ProviderRegistrar {
    public static void register(ProviderBase provider) {
        CryptoProvider.insert(provider, new ProviderFactory());
    }
}
