/*
 * Pairs a BigInteger with a CurveSpec in two final fields, with no null checks.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class ValueWithParams {
    public final CurveSpec params;
    public final BigInteger value;

    public ValueWithParams(BigInteger bigInteger, CurveSpec curveSpec) {
        this.value = bigInteger;
        this.params = curveSpec;
    }
}
