/*
 * Derives a per-device key from the Android ID and uses engine helpers to turn strings and bytes
 * into hex text and back, to seal data under a fresh random IV, and to check and open values
 * against the associated data. Every method casts the engine to AesCryptoEngine, so an engine of
 * any other type fails with ClassCastException. The key is computed once in the constructor and is
 * reused by encryptString, decryptString and encryptBytes. verifyMac and unseal use associatedData
 * instead, and sealToHex and decryptHex use the engine's MAC provider.
 */
package com.ixlevan;

import android.content.Context;
import android.provider.Settings;

import com.ixlevan.encap.android.client.api.exception.CryptoException;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import kotlin.text.Charsets;

/**
 * Hex-based encryption, decryption and sealing with a key bound to the device's Android ID.
 *
 */
public class DeviceCipher implements Encryptor, Decryptor {

    public static final byte[] EMPTY_PREFIX = new byte[0];
    public static final byte[] EMPTY_KEY = new byte[0];
    public static final byte[] EMPTY_IV = new byte[0];

    public final CipherEngine engine;

    public final String associatedData;

    /**
     * Derived once from the device seed and keyHex, and fixed for the life of the object.
     */
    public final byte[] key;

    public DeviceCipher(Context ctx, CipherEngine engine, String keyHex, String associatedData) throws CryptoException {
        this.engine = engine;
        this.associatedData = associatedData;

        // the device ID is appended to the prefix to form the key seed
        byte[] deviceLabel = EMPTY_PREFIX;
        String idKey = strings.StringTable.lookup(3479);
        // When the setting is null, the literal text ANDROID_ID is used, so a key is still built
        // but it no longer depends on the device.
        byte[] androidId = (Settings.Secure.getString(ctx.getContentResolver(), idKey) != null
                ? Settings.Secure.getString(ctx.getContentResolver(), idKey)
                : "ANDROID_ID").getBytes(Charsets.UTF_8);

        byte[] seed = new byte[deviceLabel.length + androidId.length];
        System.arraycopy(deviceLabel, 0, seed, 0, deviceLabel.length);
        System.arraycopy(androidId, 0, seed, deviceLabel.length, androidId.length);

        this.key = ((AesCryptoEngine) engine).digest2(seed, keyHex);
    }

    @Override
    public String encryptString(String input) throws CryptoException {

        // The UTF-8 bytes go through the engine's decryptSiv with the device key, and the result
        // is hex-encoded, which decryptString parses back before its own engine call.
        byte[] ciphertext = ((AesCryptoEngine) engine).decryptSiv(input.getBytes(Charsets.UTF_8), key);

        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < ciphertext.length; i++) {
            // Operator precedence makes this (b >> 4) & 0xF, the high nibble, so each byte gives
            // two lowercase digits: 0xA3 gives a3 and 0x05 gives 05.
            hexString.append(Integer.toHexString(0xF & ciphertext[i] >> 4));
            hexString.append(Integer.toHexString(0xF & ciphertext[i]));
        }
        return hexString.toString();
    }

    public String decryptString(String inputHex) throws CryptoException {
        // Each pair of hex characters makes one byte; an odd trailing character is dropped by the
        // halving, and a non-hex pair throws NumberFormatException.
        byte[] ciphertext = new byte[inputHex.length() / 2];
        for (int i = 0; i < ciphertext.length; i++) {
            ciphertext[i] = (byte) Integer.parseInt(inputHex.substring(i * 2, (i * 2) + 2), 16);
        }
        byte[] plaintext = ((AesCryptoEngine) engine).encryptSiv(ciphertext, key);
        return new String(plaintext, Charsets.UTF_8);
    }

    @Override
    public byte[] decryptHex(String inputHex) throws CryptoException {
        byte[] ciphertext = new byte[inputHex.length() / 2];
        for (int i = 0; i < ciphertext.length; i++) {
            ciphertext[i] = (byte) Integer.parseInt(inputHex.substring(i * 2, (i * 2) + 2), 16);
        }
        String macEngineLabel = StringConstants.MAC_ENGINE_LABEL;
        // Unlike decryptString, this goes through the engine's MAC provider rather than the device
        // key.
        return ((AesCryptoEngine) engine).macProvider.decrypt(ciphertext);
    }

    @Override
    public String sealToHex(byte[] plaintext) {
        String macEngineLabel = StringConstants.MAC_ENGINE_LABEL;
        MacEngine macEngine = ((AesCryptoEngine) engine).macProvider;

        byte[] iv = new byte[12];
        // A new IV is drawn on every call, and because the output carries it, sealing the same
        // plaintext twice gives different hex.
        RandomSource.secureRandom.nextBytes(iv);
        byte[] sealedEnvelope = macEngine.transform(true, iv, plaintext);
        // 4 bytes for the IV length, followed by the 12-byte IV and the sealed data.
        ByteBuffer b = ByteBuffer.allocate(sealedEnvelope.length + 16);

        // ByteBuffer writes big-endian by default, so the hex output always begins with 0000000c.
        b.putInt(12);
        b.put(iv);
        b.put(sealedEnvelope);

        // convert our sealed and tagged cipherdata to a byte array.
        byte[] result = b.array();
        StringBuffer hexString = new StringBuffer();
        if (result != null) {
            for (int i = 0; i < result.length; i++) {
                hexString.append(Integer.toHexString(0xF & result[i] >> 4));
                hexString.append(Integer.toHexString(0xF & result[i]));
            }
        }
        return hexString.toString();
    }

    public final boolean verifyMac(byte[] plaintext, byte[] mac) throws CryptoException {
        try {
            // Empty input on either side returns false before any engine call.
            if (mac.length == 0 || plaintext.length == 0) return false;
            byte[] tag1 = ((AesCryptoEngine) engine).digest2(plaintext, associatedData);
            // The MAC is run through aesCipher with an empty IV and compared with the digest of
            // the plaintext and associatedData, first by length and then byte by byte, stopping at
            // the first difference.
            byte[] t = AesCryptoEngine.aesCipher(mac, EMPTY_IV, true, false);
            if (t.length != tag1.length) {
                return false;
            }
            boolean deviceVerification = true;
            for (int i = 0; i < t.length; i++) {
                if (t[i] != tag1[i]) {
                    deviceVerification = false;
                    break;
                }
            }
            return deviceVerification;
        } catch (CryptoException e) {
            // Engine failures are rethrown with a verify-failed message and keep the original as
            // the cause.
            throw new CryptoException(StringConstants.VERIFY_FAILED, e);
        }
    }

    public final byte[] unseal(byte[] sealed) throws CryptoException {
        try {
            byte[] keyMaterial = ((AesCryptoEngine) engine).digest2(sealed, associatedData);
            return AesCryptoEngine.aesCipher(keyMaterial, EMPTY_IV, true, true);
        } catch (CryptoException e) {
            throw new CryptoException(StringConstants.DECRYPT_FAILED, e);
        }
    }

    public final byte[] encryptBytes(byte[] input) throws CryptoException {
        return ((AesCryptoEngine) engine).symmetricCipher.encrypt(key, input);
    }

    public final HashSet<String> decryptAll(Set<String> input) throws CryptoException {
        HashSet<String> result = new HashSet<String>();
        // Each entry is decoded with decryptString, so equal plaintexts merge in the set, and the
        // first failure throws without returning a partial result.
        for (String in : input) {
            result.add(decryptString(in));
        }
        return result;
    }


}
