/*
 * Base for parameter objects that pass a private flag to the superclass and keep shared key
 * parameters.
 */
package com.ixlevan;

public abstract class AbstractKeyedParams extends BaseParams
{
    public final KeyParameterSpec keyParams;

    public AbstractKeyedParams(boolean isPrivate, KeyParameterSpec publicParams)
    {
        super(isPrivate);

        this.keyParams = publicParams;
    }
}
