package com.ixlevan.encap.android.client.api;

/**
 * Declares no methods; implementing it only tags a type as a result.
 */
public interface Result {

    // marker interface
}
