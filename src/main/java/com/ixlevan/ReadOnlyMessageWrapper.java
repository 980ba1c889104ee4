/*
 * Binds CopyableWrapper to ReadOnlyMessage.DEFAULT_INSTANCE as its template.
 */
package com.ixlevan;

public final class ReadOnlyMessageWrapper extends CopyableWrapper {
    public ReadOnlyMessageWrapper() {
        super(ReadOnlyMessage.DEFAULT_INSTANCE);
    }
}
