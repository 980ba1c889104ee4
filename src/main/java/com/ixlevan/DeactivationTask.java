/*
 * Carries out a local deactivation in onReset. It deletes pendingItems from the secure store,
 * resets device info when no entries remain, saves, and reports success or a storage failure
 * through callback. onInit always throws UnsupportedOperationException, so only onReset does any
 * work.
 */
package com.ixlevan;

import android.content.Context;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.util.ArrayList;
import java.util.List;

public final class DeactivationTask extends SessionStateBase {
    public List pendingItems;
    public AsyncCallback callback;

    @Override
    public final void onInit() {
        throw new UnsupportedOperationException(StringTable.lookup(3318) + ": DeactivateLocally" + StringConstants.locationSuffix());
    }

    @Override
    public final void onReset() {
        List list = this.pendingItems;
        try {
            // pendingItems must be an ArrayList, because the list is cast before deletion.
            this.secureStore.deleteEntries((ArrayList) list);
            DeviceInfoReporter reporter = this.deviceReporter;
            // Reset the stored state once no entries remain
            if (reporter.entries.isEmpty()) {
                Context context = reporter.context;
                reporter.clear(context);
                reporter.load(context);
                reporter.save();
            }
            reporter.save();
            AsyncCallback asyncCallback = this.callback;
            if (asyncCallback == null) {
                asyncCallback = null;
            }
            // callback must be set before onReset runs, because both the success and the failure
            // paths call it directly.
            asyncCallback.onSuccess(new LastAttemptInfo());
        } catch (PersistentStorageException e) {
            AsyncCallback asyncCallback2 = this.callback;
            if (asyncCallback2 == null) {
                asyncCallback2 = null;
            }
            asyncCallback2.onFailure(e);
        }
    }
}
