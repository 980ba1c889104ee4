/*
 * Final class that implements Converter2 but has an empty body.
 */
package com.ixlevan;

public final class EmptyAuthenticator implements Converter2 {
}
