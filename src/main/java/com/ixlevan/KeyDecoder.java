/*
 * Declares how decoded key structures become JCA private and public keys; either conversion may
 * fail with IOException.
 */
package com.ixlevan;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyDecoder {
    PrivateKey toPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException;

    PublicKey toPublicKey(KeyEncodingInput keyEncodingInput) throws IOException;
}
