/*
 * An Extension that records, as the text "true" or "false", whether the device counted as plugged
 * in at its last refresh; plugged is false until refresh runs.
 */
package com.ixlevan;

import android.content.Context;
import android.content.IntentFilter;

public final class ChargingState extends Extension {
    public final Context context;
    public boolean plugged;

    public ChargingState(final Context context) {
        super(StringConstants.CHARGING_STATE_KEY);
        this.context = context;
    }

    @Override
    public final String describe() {
        return String.valueOf(this.plugged);
    }

    @Override
    public final void refresh() {
        // With a null receiver, registerReceiver returns the current sticky intent; a plugged
        // extra of 1 or 2 sets plugged, while -1 (the extra is absent) or any other value clears
        // it.
        final int intExtra = this.context.registerReceiver(null, new IntentFilter(z.j_2.a(3840))).getIntExtra("plugged", -1);
        this.plugged = (intExtra == 1 || intExtra == 2);
    }
}
