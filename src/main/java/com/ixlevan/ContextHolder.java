/*
 * Immutable holder for one Android Context, fixed at construction.
 */
package com.ixlevan;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
