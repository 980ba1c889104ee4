/*
 * Named Kyber parameter sets, each pairing an algorithm name with an integer code; the three
 * shared constants use codes 2, 3 and 4.
 */
package com.ixlevan;

import strings.StringTable;

public final class KyberVariant implements KeyKind {
    public static final KyberVariant RANK_TWO = new KyberVariant(StringTable.get(754), 2);
    public static final KyberVariant KYBER768 = new KyberVariant("kyber768", 3);
    public static final KyberVariant KYBER1024 = new KyberVariant("kyber1024", 4);
    public final String algorithmName;
    public final int algorithmCode;

    public KyberVariant(String algorithmName, int algorithmCode) {
        this.algorithmName = algorithmName;
        this.algorithmCode = algorithmCode;
    }
}
