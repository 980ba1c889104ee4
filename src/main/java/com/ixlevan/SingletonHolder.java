/*
 * Singleton instance with a static, mutable LocationTracker slot shared across callers.
 */
package com.ixlevan;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static LocationTracker cachedValue;
}
