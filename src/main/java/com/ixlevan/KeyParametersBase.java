/*
 * Key parameters carrying the private flag for BaseParams and a Key2 reference.
 */
package com.ixlevan;

public abstract class KeyParametersBase extends BaseParams {
    public final Key2 keyParameters;

    public KeyParametersBase(boolean isPrivate, Key2 keyParameters) {
        super(isPrivate);
        this.keyParameters = keyParameters;
    }
}
