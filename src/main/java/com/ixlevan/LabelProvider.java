/*
 * Declares a single method that returns a label string.
 */
package com.ixlevan;

public interface LabelProvider {
    String getLabel();
}
