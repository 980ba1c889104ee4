/*
 * Curve factory that builds a DefaultCurve and derives domain parameters from it. Those parameters
 * pair the curve with a ProviderRegistry session and the curve's order and cofactor.
 */
package com.ixlevan;

public final class DefaultSessionFactory extends CurveFactory {
    @Override
    public DomainParams2 createDomainParams() {
        CurveBaseType domain = getCurve();
        DomainSpec base = ProviderRegistry.createSession(domain, StringTable.INSTANCE.get(3223));

        // The fifth constructor argument is passed as null.
        return new DomainParams2(domain, base, domain.order, domain.cofactor, null);
    }

    @Override
    public CurveBaseType createCurve() {
        return new DefaultCurve();
    }
}
