/*
 * Base parameters that pass the encryption flag to BaseParams and keep a fixed BikeVariant.
 */
package com.ixlevan;

public abstract class ParametrizedBase extends BaseParams {
    public final BikeVariant keyParameter;

    public ParametrizedBase(boolean forEncryption, BikeVariant bike) {
        super(forEncryption);
        keyParameter = bike;
    }
}
