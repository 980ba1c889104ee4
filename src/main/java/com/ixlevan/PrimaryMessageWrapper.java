/*
 * Binds CopyableWrapper to ActivationRecoveryMessage.DEFAULT_INSTANCE as its template.
 */
package com.ixlevan;

public final class PrimaryMessageWrapper extends CopyableWrapper {
    public PrimaryMessageWrapper() {
        super(ActivationRecoveryMessage.DEFAULT_INSTANCE);
    }
}
