/*
 * Enumerates four input kinds: any, numeric, alpha and alphanumeric.
 */
package com.ixlevan.encap.android.client.api;

public enum InputType {
    ANY,
    NUMERIC,
    ALPHA,
    ALPHA_NUMERIC
}
