/*
 * Seals a plaintext with AES-CBC, using an IV and key cut from a random 80-byte salt, and wraps
 * that salt under a key derived from the secret. It returns the ciphertext, the wrapped salt, a
 * digest of the secret and an HMAC over the ciphertext. The salt is drawn once in the constructor,
 * so every seal on one instance uses the same IV, key and MAC key.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.CryptoException;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EnvelopeSealer {

    public final CipherEngine engine;
    public final byte[] secret;
    public final byte[] salt;

    public EnvelopeSealer(CipherEngine engine, byte[] secret) {
        this.engine = engine;
        this.secret = secret;
        // The 80 bytes split into 16 for the IV, 32 for the cipher key and 32 for the MAC key.
        byte[] randomSalt = new byte[80];
        RandomSource.secureRandom.nextBytes(randomSalt);
        this.salt = randomSalt;
    }

    public final EncapsulationResult seal(byte[] plaintext) throws CryptoException, InvalidKeyException, NoSuchAlgorithmException {
        // An empty secret is refused before any work is done.
        if (secret.length == 0) {
            throw new IllegalArgumentException(StringConstants.EMPTY_SECRET_MESSAGE.toString());
        }

        byte[] ciphertext;

        byte[] iv = ByteArrays.copyRange(salt, 0, 16);
        byte[] key = ByteArrays.copyRange(salt, 16, 48);

        // encrypt the plaintext with the IV and key taken from the salt
        ciphertext = AesCryptoEngine.aesCbcCipher(plaintext, key, iv, true);

        // wrap the salt with a key derived from the secret
        byte[] wrapped;
        try {
            WrappingKey wrappingKey = ((AesCryptoEngine) engine).deriveWrappingKey(secret);
            // The whole salt is wrapped, so unwrapping it recovers the IV, the cipher key and the
            // MAC key together.
            wrapped = KeyWrapper.wrap(wrappingKey, salt);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(StringConstants.KEY_WRAP_FAILED, e);
        }

        // digest of the secret
        byte[] userSecret = MessageDigest.getInstance(StringConstants.DIGEST_ALGORITHM).digest(secret);

        // MAC over the ciphertext, keyed with the last 32 bytes of the salt
        byte[] envelopeMac = ByteArrays.copyRange(salt, 48, 80);

        String macAlgorithm = StringConstants.MAC_ALGORITHM;
        SecretKeySpec keySpec = new SecretKeySpec(envelopeMac, macAlgorithm);
        Mac hmac = Mac.getInstance(macAlgorithm);
        hmac.init(keySpec);
        byte[] tag = hmac.doFinal(ciphertext);

        return new EncapsulationResult(ciphertext, wrapped, userSecret, tag);
    }

}
