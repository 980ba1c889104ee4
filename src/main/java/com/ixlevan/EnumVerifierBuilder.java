/*
 * Builder whose starting message is the shared EnumVerifier default instance.
 */
package com.ixlevan;

public final class EnumVerifierBuilder extends CopyableWrapper {
    public EnumVerifierBuilder() {
        super(EnumVerifier.DEFAULT_INSTANCE);
    }
}
