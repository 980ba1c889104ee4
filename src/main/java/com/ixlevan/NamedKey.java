/*
 * Immutable pairing of a StatusCode with a name.
 */
package com.ixlevan;

public final class NamedKey {
    public final StatusCode key;
    public final String name;

    public NamedKey(StatusCode key, String name) {
        this.key = key;
        this.name = name;
    }
}
