/*
 * Wraps ResponseMessage's shared default instance in a CopyableWrapper with no other setup.
 */
package com.ixlevan;

public final class ResponseMessageWrapper extends CopyableWrapper {
    public ResponseMessageWrapper() {
        super(ResponseMessage.DEFAULT_INSTANCE);
    }
}
