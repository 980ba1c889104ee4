/*
 * Creates an EC signing key pair in the Android Keystore under the first alias of the given
 * KeySpec: 256 bits on the named curve, with one digest from the string table. It first asks for a
 * StrongBox-backed key, and when the provider throws ProviderException, it repeats the same
 * request without StrongBox.
 */
package com.ixlevan;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.spec.ECGenParameterSpec;

public final class KeyPairFactory {
    public final KeySpec params;

    public KeyPairFactory(final KeySpec params) {
        this.params = params;
    }

    public final KeyPair generateKeyPair()
    throws InvalidAlgorithmParameterException,
           NoSuchAlgorithmException, NoSuchProviderException {
        // The single digest is kept in an array to suit setDigests; the fallback passes that
        // element directly.
        final String[] digest = {StringTable.get(406)};

        KeyPairGenerator kpg = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

        try {
            // The alias is params.aliases[0], so an empty aliases array throws before any key is
            // generated.
            kpg.initialize(new KeyGenParameterSpec.Builder(
                params.aliases[0], KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setDigests(digest)
                .setKeySize(256)
                .setAlgorithmParameterSpec(new ECGenParameterSpec(params.curveName))
                .setIsStrongBoxBacked(true)
                .build());

            return kpg.generateKeyPair();
        } catch (ProviderException e) {
            // Retry below without StrongBox
        }

        kpg.initialize(new KeyGenParameterSpec.Builder(
            params.aliases[0], KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
            .setDigests(digest[0])
            .setKeySize(256)
            .setAlgorithmParameterSpec(new ECGenParameterSpec(params.curveName))
            .setIsStrongBoxBacked(false)
            .build());

        // Any failure from this second attempt, including a ProviderException, reaches the caller.
        return kpg.generateKeyPair();
    }
}
