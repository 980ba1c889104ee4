/*
 * Declares a RandomAccessList subtype that adds no methods of its own.
 */
package com.ixlevan;

public interface ProtocolExtension extends RandomAccessList {
}
