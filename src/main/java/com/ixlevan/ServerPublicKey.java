/*
 * Marker type for public keys that adds nothing to PublicKey.
 */
package com.ixlevan;

import java.security.PublicKey;

public interface ServerPublicKey extends PublicKey {
}
