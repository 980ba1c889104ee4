/*
 * Turns an encoded key into a KeyedPayload for the curve spec registered under the key's algorithm
 * OID. Decoding failures fall back to the undecoded bytes instead of throwing.
 */
package com.ixlevan;

public final class KeyInfoParser extends KeyParserBase {

    @Override
    public final BaseParams toResponse(EncodedKey keyInfo) {
        Oid oid = keyInfo.algorithm.oid;
        return parseKeyInfo((CurveSpec) KeyCatalog.byOid.get(oid), keyInfo.encoded);
    }


    // A sequence yields two octet strings, anything else a single one; undecodable input is kept as raw bytes.

    public static KeyedPayload parseKeyInfo(CurveSpec spec, KeyBytes pubEncoded) {

        try {
            Asn1Object parsed = Asn1Object.fromBytes(pubEncoded.getEncoded());
            if (parsed instanceof Asn1SequenceParam) {

                // Only elements 0 and 1 of the sequence are read, and any further elements are
                // ignored.
                Asn1SequenceParam baseObject = Asn1SequenceParam.getInstance((Object) parsed);
                OctetStringConverter p0 = OctetStringConverter.convert(baseObject.get(0));
                OctetStringConverter p1 = OctetStringConverter.convert(baseObject.get(1));
                return new KeyedPayload(spec, p0.octets, p1.octets);
            } else {

                OctetStringConverter base = OctetStringConverter.convert((Object) parsed);
                byte[] octets = base.octets;
                return new KeyedPayload(spec, octets);
            }
        } catch (Exception e) {
            // Any exception, including a failed octet-string conversion, ends here with the full
            // encoding kept.
            return new KeyedPayload(spec, pubEncoded.getEncoded());
        }
    }
}
