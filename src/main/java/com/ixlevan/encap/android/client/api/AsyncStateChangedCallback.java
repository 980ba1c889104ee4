package com.ixlevan.encap.android.client.api;

/**
 * Adds controller State changes on top of the final outcome callbacks.
 */
public interface AsyncStateChangedCallback extends AsyncCallback {
    void onStateChanged(EncapController.State state);
}
