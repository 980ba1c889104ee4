/*
 * Memberless marker type; AttributeSet2 stores an instance as its converter.
 */
package com.ixlevan;

public interface Converter2 {}
