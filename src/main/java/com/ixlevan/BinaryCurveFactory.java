/*
 * Supplies a binary-field curve through createParams. createContext pairs the curve returned by
 * getCurve with a spec from CipherOids, the curve's order and cofactor, and bytes decoded from a
 * table string.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class BinaryCurveFactory extends CurveFactory {
    @Override 
    public final CurveDomainParams createContext() {
        byte[] bytes = ByteCodec.toBytes(StringTable.lookup(3240));
        CurveBaseType curve = getCurve();
        return new CurveDomainParams(curve, CipherOids.createSpec(curve, ""), curve.order, curve.cofactor, bytes);
    }

    @Override
    public final CurveBaseType createParams() {
        return new BinaryCurveParams(409, 87, 0, 0, BigInteger.valueOf(1), CipherOids.decodeBigInteger(""), CipherOids.decodeBigInteger(""), BigInteger.valueOf(2));
    }
}
