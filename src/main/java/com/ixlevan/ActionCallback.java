/*
 * Extends AsyncCallback with one method that delivers a ResultValue3.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;

public interface ActionCallback extends AsyncCallback {
    void onResult(ResultValue3 value);
}
