/*
 * Wraps the engine's AES-CBC routine with lowercase hex text on the ciphertext side. Encryption
 * runs raw bytes, or a string taken as ISO-8859-1 bytes, through the cipher and writes each output
 * byte as two hex digits. Decryption parses hex pairs back into bytes before the inverse call. The
 * key and EMPTY_KEY come from DeviceCipher, which the constructor sets up from the context and two
 * string constants.
 */
package com.ixlevan;

import android.content.Context;

import com.ixlevan.encap.android.client.api.exception.CryptoException;

import java.nio.charset.StandardCharsets;

public final class HexCipher extends DeviceCipher {
    public HexCipher(Context context, CipherEngine engine) throws CryptoException {
        super(context, engine, StringConstants.sy, StringConstants.axj);
    }

    @Override
    public final String sealToHex(final byte[] message) {
        byte[] cipher = ((CryptoPrimitives)engine).aesCbcCipher(message, key,
            EMPTY_KEY, true);
        StringBuffer hexBuffer = new StringBuffer();
        if (null != cipher) {
            for (int i = 0; i < cipher.length; i++) {
                // The high nibble, then the low nibble, each as one digit, so 0x0A becomes "0a"
                // and every byte takes two characters; a null cipher result gives an empty string.
                hexBuffer.append(Integer.toHexString((cipher[i]>>4) & 0x0F));
                hexBuffer.append(Integer.toHexString(cipher[i] & 0x0F));
            }
        }
        return hexBuffer.toString();
    }

    @Override
    public final byte[] decryptHex(final String inputHexString) {
        // Odd-length input drops its last character, and a pair that is not hex makes parseInt
        // throw NumberFormatException.
        byte[] bytes = new byte[inputHexString.length()/2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair parses as 0 to 255; for example, "ff" gives 255, which the byte cast
            // stores as -1.
            bytes[i] = (byte) Integer.parseInt(
                    inputHexString.substring(2*i, 2*i+2), 16);
        }
        return ((CryptoPrimitives)engine).aesCbcCipher(bytes, key, EMPTY_KEY,
        false);
    }

    @Override
    public final String decryptString(final String inputData) {
        byte[] bytes = new byte[inputData.length()/2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(
                    inputData.substring(2*i, 2*i+2), 16);
        }
        bytes = ((CryptoPrimitives)engine).aesCbcCipher(bytes, key, EMPTY_KEY,
        false);
        // ISO-8859-1 maps each byte to one char, matching encryptString, so the text round-trips
        // byte for byte.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Override
    public final String encryptString(final String inputData) {
        // getBytes replaces characters outside ISO-8859-1, so they don't survive a round trip.
        byte[] cipher = ((CryptoPrimitives)engine).aesCbcCipher(
            inputData.getBytes(StandardCharsets.ISO_8859_1), key, EMPTY_KEY,
            true);
        StringBuffer hexBuffer = new StringBuffer();
        if (null != cipher) {
            for (int i = 0; i < cipher.length; i++) {
                hexBuffer.append(Integer.toHexString((cipher[i]>>4) & 0x0F));
                hexBuffer.append(Integer.toHexString(cipher[i] & 0x0F));
            }
        }
        return hexBuffer.toString();
    }
}
