package com.ixlevan;

/**
 * Holds the provider instances that are set up once, when this class is first loaded.
 */
public abstract class CryptoRegistry {
    public static final Provider2 defaultInstance;
    public static final Provider2 reflectedInstance;

    static {
        // Reading the singleton makes sure its class is initialized first.
        ProviderBootstrap bootstrap = ProviderBootstrap.INSTANCE;
        Provider2 loaded = null;
        try {
            loaded = (Provider2) Class.forName(StringTable.strings.get(943)).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Optional implementation; stays null when it cannot be loaded.
        }
        // May be null if the class cannot be loaded; defaultInstance is always set.
        reflectedInstance = loaded;
        defaultInstance = new Provider2();
    }
}
