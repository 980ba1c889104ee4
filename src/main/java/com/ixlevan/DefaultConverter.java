/*
 * Final Converter2 implementation that declares no members of its own.
 */
package com.ixlevan;

public final class DefaultConverter implements Converter2 {
}
