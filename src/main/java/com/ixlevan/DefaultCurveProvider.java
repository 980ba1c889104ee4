/*
 * Builds domain parameters from a BaseCurve: the curve from getBaseInfo, a base point created by
 * ProviderRegistry, the curve's order and cofactor, and the decoded seed.
 */
package com.ixlevan;

public final class DefaultCurveProvider extends CurveFactory {
	@Override
	public final DomainParams2 createContext() {
		byte[] seed = ByteCodec.decode(Strings.Table.get(1403));
		CurveBaseType curve = getBaseInfo();
		SessionKey basePoint = ProviderRegistry.createSession(curve, "");
		return new DomainParams2(curve, basePoint, curve.order, curve.cofactor, seed);
	}

	@Override
	public final CurveBaseType createCurve() {
		return new BaseCurve();
	}
}
