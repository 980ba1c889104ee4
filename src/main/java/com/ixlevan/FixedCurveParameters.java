package com.ixlevan;

/**
 * Supplies fixed curve parameters built from a concrete curve and an encoded base point.
 */
public final class FixedCurveParameters extends CurveParametersHolder {
    @Override
    public final CurveParameters createParameters() {
        CurveBaseType iesSpec = getCurve();
        CurvePoint keyAgreement = CurvePoints.decodePoint(
            iesSpec,
            StringTable.decoder.getString(369));
        return new CurveParameters(
            iesSpec,
            keyAgreement,
            iesSpec.primeModulus,
            iesSpec.generator,
            null);
    }

    @Override
    public final CurveBaseType createCurve() {
        // Returns a new curve instance on every call.
        return new FixedCurve();
    }
}
