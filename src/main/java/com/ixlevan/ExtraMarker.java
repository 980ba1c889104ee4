/*
 * Implements Converter2 while declaring no fields or methods of its own.
 */
package com.ixlevan;

public final class ExtraMarker implements Converter2 {
}
