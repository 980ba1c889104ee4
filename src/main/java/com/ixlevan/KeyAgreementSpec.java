package com.ixlevan;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Elliptic curve parameter specification: curve, normalized point, two numeric
 * parameters and optional extra data.
 */
public class KeyAgreementSpec implements AlgorithmParameterSpec {
    public final byte[] extraInfo;
    public final PointBase publicKey;
    public final CurveBaseType domainParams;
    public final BigInteger primeModulus;
    public final BigInteger generator;

    /**
     * Creates a new parameter specification.
     *
     * @param curve The curve base type containing curve parameters
     * @param point The point, stored in normalized form
     * @param primeModulus The first numeric curve parameter
     * @param generator The second numeric curve parameter
     * @param extraInfo Optional extra information
     */
    public KeyAgreementSpec(CurveBaseType curve,
        PointBase point,
        BigInteger primeModulus,
        BigInteger generator,
        byte[] extraInfo) {
        this.domainParams = curve;
        // The point is stored normalized so that equals and hashCode compare a single
        // representation. The point must not be null.
        this.publicKey = point.normalize();
        this.primeModulus = primeModulus;
        this.generator = generator;
        // Kept by reference and may be null.
        this.extraInfo = extraInfo;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses only the curve and the point. Specs that differ only in primeModulus,
        // generator or extraInfo compare equal.
        if (!(o instanceof KeyAgreementSpec)) {
            return false;
        }
        KeyAgreementSpec other = (KeyAgreementSpec)o;
        return this.domainParams.matches(other.domainParams)
            && this.publicKey.matches(other.publicKey);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal specs get equal hash codes when matches
        // agrees with hashCode.
        return this.domainParams.hashCode() ^ this.publicKey.hashCode();
    }
}
