/*
 * Class setup builds small BigInteger values and discards them; only the zero constant is exposed.
 */
package com.ixlevan;

import java.math.BigInteger;

public abstract class BigConstants {
    public static final int initialized = 0;

    static {
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }
}
