/*
 * Builds a fixed curve and its domain parameters; createDomainParameters obtains the curve through
 * curve() and reuses its order and cofactor.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class Binary239CurveFactory extends CurveFactory {
    @Override
    public final DomainParams2 createDomainParameters() {
        CurveBaseType curve = curve();
        DomainSpec specS = CipherOids.domainSpec(curve, StringTable.instance.lookup(2815));
        return new DomainParams2(curve, specS, curve.order, curve.cofactor, null);
    }
    @Override
    public final CurveBaseType createCurve() {
        BigInteger zero = Constants.ZERO;
        BigInteger one = BigInteger.valueOf(1L);
        BigInteger order = CipherOids.fromHex("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5");
        BigInteger cofactor = BigInteger.valueOf(4L);
        // Passes zero and one ahead of the order parsed from hex and a cofactor of four.
        return new Binary239Curve(239, 158, 0, 0, zero, one, order, cofactor);
    }
}
