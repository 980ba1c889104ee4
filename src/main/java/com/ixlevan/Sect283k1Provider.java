package com.ixlevan;

import java.math.BigInteger;

import strings.StringTable;

/**
 * Parameter set for the binary curve sect283k1.
 */
public final class Sect283k1Provider extends AlgorithmEntry {
    @Override
    public final DomainParams2 createParams() {
        // The curve is fetched once so that the spec, order and cofactor all come from the same
        // instance.
        CurveBaseType curve = getCurve();
        return new DomainParams2(curve, CipherOids.createSpec(curve, StringTable.lookup(1944)), curve.order, curve.cofactor, null);
    }

    @Override
    public final CurveBaseType createCurve() {
        // Field degree 283 with reduction terms 5, 7 and 12; b is 1 and the cofactor is 4.
        return new BinaryCurve(283, 5, 7, 12, CurveConstants.A, BigInteger.valueOf(1), CipherOids.parseHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"), BigInteger.valueOf(4));
    }
}
