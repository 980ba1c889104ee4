/*
 * Keeps a key-info value together with the curve point decoded from its value, held in an
 * ElementHolder.
 */
package com.ixlevan;

public final class CertificateKeyInfo {
    public final ValueWithParams keyInfo;
    public final ElementHolder publicKey;
    public CertificateKeyInfo(CurveBase curveBase, ValueWithParams valueWithParams) {
        this.keyInfo = valueWithParams;
        this.publicKey = new ElementHolder(curveBase.decodePoint(valueWithParams.value));
    }
}
