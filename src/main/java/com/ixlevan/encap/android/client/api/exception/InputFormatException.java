/*
 * Abstract base for input format errors, built with no message and no error code.
 */
package com.ixlevan.encap.android.client.api.exception;

public abstract class InputFormatException extends ErrorCodeException {
    protected InputFormatException() {
        super((String) null, (ErrorCode) null);
    }
}
