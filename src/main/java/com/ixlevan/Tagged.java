/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.ixlevan;

public interface Tagged {
}
