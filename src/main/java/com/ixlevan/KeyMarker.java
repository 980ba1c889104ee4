/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.ixlevan;

public interface KeyMarker {
}
