/*
 * Holds two BigInteger values that are set once at construction.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class BigIntPair {
    public final BigInteger first, second;

    public BigIntPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }
}
