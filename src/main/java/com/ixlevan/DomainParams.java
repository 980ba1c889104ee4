/*
 * Forwards curve, base point, generator, cofactor and seed to KeyAgreementSpec unchanged.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class DomainParams extends KeyAgreementSpec {
	public DomainParams(String oid, CurveBaseType curve, PointBase basePoint, BigInteger generator, BigInteger cofactor, byte[] seed) {
		super(curve, basePoint, generator, cofactor, seed);
	}
}
