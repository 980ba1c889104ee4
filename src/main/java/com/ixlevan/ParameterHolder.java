/*
 * Mutable holder for a single ParamHolderValue, null until a caller assigns it.
 */
package com.ixlevan;

public final class ParameterHolder {
    public ParamHolderValue parameters;
}
