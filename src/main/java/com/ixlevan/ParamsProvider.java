/*
 * Supplies a curve built from parsed constants, and pairs it with a domain spec decoded from
 * stored bytes, its generator and its label.
 */
package com.ixlevan;

import java.math.BigInteger;

import strings.StringTable;

public final class ParamsProvider extends AlgorithmEntry {
    @Override // com.ixlevan.AlgorithmEntry
    public final SessionResult createKeyPair() {
        CurveBaseType curveBaseType = getCurve();
        byte[] decoded = ByteCodec.decode(StringTable.get(770));
        DomainSpec domainSpec = new DomainSpec(curveBaseType, decoded);
        // Validity of the decoded spec is passed to Checks.require before the result is built.
        Checks.require(domainSpec.isValid());
        return new SessionResult(curveBaseType, domainSpec, curveBaseType.generator, curveBaseType.curveLabel, null);
    }

    @Override // com.ixlevan.AlgorithmEntry
    public final CurveBaseType createDomainParams() {
        BigInteger bigIntegerFromString = ParamOids.fromString("");
        BigInteger bigIntegerFromString2 = ParamOids.fromString("");
        BigInteger bigIntegerFromString3 = ParamOids.fromString("");
        BigInteger bigIntegerFromString4 = ParamOids.fromString("");
        BigInteger bigIntegerValueOf = BigInteger.valueOf(1L);
        // Unlike FixedParamsProvider, the curve object is returned directly without a generator
        // step.
        return new AlgorithmKeyId(bigIntegerFromString, bigIntegerFromString2, bigIntegerFromString3, bigIntegerFromString4, bigIntegerValueOf, true);
    }
}
