/*
 * Supplies domain parameters for a BinaryCurve constructed from 131, 2, 3 and 8, its coefficients,
 * its order and a cofactor of 2. createContext takes the curve from getBaseInfo, builds the base
 * point through CipherOids, and bundles curve, point, order, cofactor and the decoded seed into
 * DomainParams2.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class Binary131CurveProvider extends CurveFactory {
	@Override
	public final DomainParams2 createContext() {
		byte[] seed = ByteCodec.decode(Strings.Table.get(1408));
		CurveBaseType curve = getBaseInfo();
		SessionKey basePoint = CipherOids.createKey(curve, "");
		return new DomainParams2(curve, basePoint, curve.order, curve.cofactor, seed);
	}

	@Override
	public final CurveBaseType createCurve() {
		BigInteger a = CipherOids.createInteger("");
		BigInteger b = CipherOids.createInteger("");
		BigInteger order = CipherOids.createInteger("");
		BigInteger cofactor = BigInteger.valueOf(2);
		return new BinaryCurve(131, 2, 3, 8, a, b, order, cofactor);
	}
}
