/*
 * Stand-in for Play Integrity's entry point. Play Integrity is a device service (the Play Store's integrity service,
 * reached by binding to it) that can't be had here; see StandardIntegrityManager beside this file.
 */
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
