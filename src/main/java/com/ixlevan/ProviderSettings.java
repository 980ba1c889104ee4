/*
 * Holds provider configuration state: a per-thread slot for DH default parameters, and volatile
 * references to a set of extra EC parameters and a settings map, both created empty per instance.
 * The static block constructs ConfigKey objects for the setting names when the class loads.
 */
package com.ixlevan;

import java.util.HashMap;
import java.util.HashSet;

public final class ProviderSettings implements ProviderHook {
    public final ThreadLocal threadLocalDhDefaultParams = new ThreadLocal<>();
    public volatile HashSet additionalEcParameters;
    public volatile HashMap settings;

    static {
        new ConfigKey(StringTable.instance.lookup(1488));
        new ConfigKey("ecImplicitlyCa");
        new ConfigKey("threadLocalDhDefaultParams");
        new ConfigKey("DhDefaultParams");
        new ConfigKey("acceptableEcCurves");
        new ConfigKey("additionalEcParameters");
    }

    public ProviderSettings() {
        new ThreadLocal<>();
        additionalEcParameters = new HashSet<>();
        settings = new HashMap<>();
    }
}
