/*
 * Marker interface that adds nothing to ByteWriter's contract.
 */
package com.ixlevan;

public interface ServiceMarker extends ByteWriter {
}
