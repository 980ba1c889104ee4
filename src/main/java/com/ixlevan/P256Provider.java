/*
 * Supplies curve parameters. buildDomainParams wraps the curve from getCurve with a registry
 * session, its order and its cofactor. buildCurve assembles a curve through a CurveGenerator set
 * up from a CurveBuilder.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class P256Provider extends CurveFactory {

  @Override
  public DomainParams2 buildDomainParams() {
    final CurveBaseType curve = getCurve();
    final DomainSpec seed = ProviderRegistry
        .createSession(curve, strings.StringTable.lookup(3502));
    return new DomainParams2(curve, seed, curve.order, curve.cofactor, null);
  }

  @Override
  public CurveBaseType buildCurve() {
    final BigInteger k = new BigInteger("", 16);
    new BigInteger("", 16);
    final BigInteger[] a = {
        new BigInteger("", 16),
        new BigInteger("", 16)
    };
    final BigInteger[] b = {
        new BigInteger("", 16),
        new BigInteger("", 16)
    };
    final BigInteger d = new BigInteger("", 16);
    final BigInteger e = new BigInteger("", 16);
    final CurveSpec spec = new CurveSpec(a, b, d, e, 272);
    final ValueWithParams param = new ValueWithParams(k, spec);
    CurveBuilder builder = new CurveBuilder();
    CurveGenerator generator;
    // The builder's size, key info and multiplier are read together under its lock. The
    // generator's public key is then replaced by one built from the builder and the curve
    // parameters.
    synchronized (builder) {
      int f = builder.size;
      CertificateKeyInfo publicKey = builder.keyInfo;
      MultiplierBase g = builder.multiplier;
      generator = new CurveGenerator(builder, f, publicKey, g);
    }
    CertificateKeyInfo gd = new CertificateKeyInfo(builder, param);
    generator.publicKey = gd;
    return generator.build();
  }
}
