/*
 * Uses a Sect571Curve as its curve. It builds the context from a DomainSpec that
 * ProviderRegistry.createSession decodes from a table string and validates, and it passes no extra
 * bytes.
 */
package com.ixlevan;

public final class KeyGenFactory extends CurveFactory {
    @Override 
    public final CurveDomainParams createContext() {
        CurveBaseType curve = getCurve();
        DomainSpec session = ProviderRegistry.createSession(curve, StringTable.lookup(3273));
        return new CurveDomainParams(curve, session, curve.order, curve.cofactor, null);
    }

    @Override
    public final CurveBaseType createParams() {
        return new Sect571Curve();
    }
}
