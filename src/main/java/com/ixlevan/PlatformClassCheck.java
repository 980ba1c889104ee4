/*
 * Decides once, at class initialization, whether a class named in the string table can be loaded
 * while Robolectric is absent.
 */
package com.ixlevan;

import strings.StringTable;

public abstract class PlatformClassCheck {
    public static final Class platformClass;
    public static final boolean robolectricPresent;

    static {
        Class cls;
        String className = StringTable.lookup(2159);
        Class cls2 = null;
        try {
            cls = Class.forName(className);
        } catch (Throwable unused) {
            cls = null;
        }
        platformClass = cls;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        robolectricPresent = cls2 != null;
    }

    // True when the looked-up class loaded and Robolectric is not on the class path.
    public static boolean isAvailable() {
        return platformClass != null && !robolectricPresent;
    }
}
