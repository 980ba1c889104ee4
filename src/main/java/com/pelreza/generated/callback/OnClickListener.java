/*
 * Turns an Android View click into a call on a Listener, tagged with the int sourceId given at
 * construction, so one Listener can serve several views and tell them apart.
 */
package com.pelreza.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback source must implement
    public interface Listener {
        // Callback for onClick
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
