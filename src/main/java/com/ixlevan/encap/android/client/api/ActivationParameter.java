package com.ixlevan.encap.android.client.api;

/**
 * Marks the parameters that finish an activation.
 */
public interface ActivationParameter {
}
