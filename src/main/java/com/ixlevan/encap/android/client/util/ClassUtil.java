/*
 * Static helpers that test whether a class can be loaded by name and hold a process-wide test
 * flag.
 */
package com.ixlevan.encap.android.client.util;

import decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ClassUtil {
    public static AtomicBoolean isRunningTest;
    /**
     * Class.forName also initialises a class it finds; only ClassNotFoundException maps to false,
     * and other loading errors propagate.
     */
    public static boolean isClassFound(String className) {
        boolean exists = true;
        try {
            Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            exists = false;
        }
        return exists;
    }

    /**
     * Returns true when the class named by the decoded string can be loaded.
     */
    public static boolean isPlayIntegrityLoaded() {
        return isClassFound(StringDecoder.decode(3575));
    }

    // The flag is created lazily and starts out as true.
    public synchronized static boolean isRunningTest()
    {
        if (isRunningTest == null) {
            isRunningTest = new AtomicBoolean(true);
        }
        return isRunningTest.get();
    }
}
