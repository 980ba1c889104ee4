package com.ixlevan.encap.android.client.api;

public class DeviceAuthParameter extends AbstractAuthParameter implements AuthParameter {
    /**
     * The method is fixed to AuthMethod.DEVICE, and the token purpose starts null.
     */
    public DeviceAuthParameter() {
        super(AuthMethod.DEVICE);
    }
}
