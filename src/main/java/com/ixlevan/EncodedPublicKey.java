/*
 * Wraps parsed key data as a PublicKey. The constructor parses the encoding and looks up the
 * algorithm name from the parsed algorithm identifier. getEncoded builds the encoding once and
 * reuses it, and equals and hashCode both work on those encoded bytes.
 */
package com.ixlevan;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * A public key built from parsed key data, compared by its encoded form.
 */
public final class EncodedPublicKey implements PublicKey, Key {

  /**
   * Caches the encoded form on demand. The default value is {@code null}.
   */
  public transient byte[] encodedBytes;
  public transient KeyData keyInfo;
  public transient String algorithmName;

  public EncodedPublicKey(KeyEncodingInput keyEncoding) throws IOException {
    keyInfo = (KeyData) KeyParser.parse(keyEncoding);
    algorithmName =  Base64Codec.lookupAlgorithmName(keyInfo.algorithmIdentifier.algorithm);
  }

  @Override
  public String getAlgorithm() {
    return algorithmName;
  }

  @Override
  public String getFormat() {
    return z.j_2.a(2550);
  }

  @Override
  public byte[] getEncoded() {
    // Encoding runs only while the cache is null. Later calls reuse the cached bytes.
    if (encodedBytes == null)
      encodedBytes = KeyBytes.encode(keyInfo);
    return ArrayUtils.cloneBytes(encodedBytes);
  }

  @Override
  public int hashCode() {
    // Hashes the encoded bytes, so keys that are equal under equals also hash alike.
    return ArrayUtils.hashByteArray(getEncoded());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another EncodedPublicKey can be equal, even when a different PublicKey type has the
    // same encoding.
    if (o instanceof EncodedPublicKey) {
      EncodedPublicKey otherKey = (EncodedPublicKey)o;
      return Arrays.equals(getEncoded(), otherKey.getEncoded());
    }
    return false;
  }
}
