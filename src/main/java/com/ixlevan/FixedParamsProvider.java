/*
 * Supplies one fixed curve: createDomainParams assembles its constants, two basis pairs and a
 * generator value from literals into a built curve, and createKeyPair pairs that curve with a
 * named domain spec, its generator and its label.
 */
package com.ixlevan;

import java.math.BigInteger;

import strings.StringTable;

public final class FixedParamsProvider extends AlgorithmEntry {
    @Override // com.ixlevan.AlgorithmEntry
    public final SessionResult createKeyPair() {
        CurveBaseType curveBaseType = getCurve();
        // The domain spec is looked up by name through CipherOids rather than decoded from bytes.
        DomainSpec domainSpec = CipherOids.create(curveBaseType, StringTable.get(703));
        return new SessionResult(curveBaseType, domainSpec, curveBaseType.generator, curveBaseType.curveLabel, null);
    }

    @Override // com.ixlevan.AlgorithmEntry
    public final CurveBaseType createDomainParams() {
        BigInteger bigIntegerFromString = CipherOids.fromString("");
        BigInteger curveA = CurveConstants.A;
        BigInteger bigIntegerValueOf = BigInteger.valueOf(5L);
        BigInteger bigIntegerFromString2 = CipherOids.fromString("");
        BigInteger bigIntegerValueOf2 = BigInteger.valueOf(1L);
        BigInteger bigInteger = new BigInteger("", 16);
        new BigInteger("", 16);
        BigInteger[] firstBasis = {new BigInteger("", 16), new BigInteger("", 16)};
        BigInteger[] secondBasis = {new BigInteger("", 16), new BigInteger("", 16)};
        BigInteger bigIntegerG = new BigInteger("", 16);
        BigInteger bigIntegerH = new BigInteger("", 16);
        CurveSpec curveSpec = new CurveSpec(firstBasis, secondBasis, bigIntegerG, bigIntegerH, 240);
        ValueWithParams value = new ValueWithParams(bigInteger, curveSpec);
        AlgorithmKeyId algorithmKeyId = new AlgorithmKeyId(bigIntegerFromString, curveA, bigIntegerValueOf, bigIntegerFromString2, bigIntegerValueOf2, true);
        CurveGenerator generator;
        // Reads order, key info and multiplier under the object's lock so the generator starts
        // from one consistent snapshot.
        synchronized (algorithmKeyId) {
            int order = algorithmKeyId.order;
            CertificateKeyInfo certificateKeyInfo = algorithmKeyId.keyInfo;
            MultiplierBase multiplierBase = algorithmKeyId.multiplier;
            generator = new CurveGenerator(algorithmKeyId, order, certificateKeyInfo, multiplierBase);
        }
        // Replaces the copied key info with one carrying the curve spec, so build uses it instead
        // of the original.
        generator.keyInfo = new CertificateKeyInfo(algorithmKeyId, value);
        return generator.build();
    }
}
