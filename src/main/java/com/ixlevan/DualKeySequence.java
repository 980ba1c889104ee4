/*
 * Converts between a two-element ASN.1 sequence of octet strings and two byte arrays: the
 * constructor parses elements 0 and 1 into the fields, and toAsn1Object writes them back as a DER
 * sequence in the same order.
 */
package com.ixlevan;

public final class DualKeySequence extends Asn1Base {
    public final byte[] first;
    public final byte[] second;

    public DualKeySequence(final Asn1SequenceParam sequence) {
        first = ArrayUtils.cloneBytes(OctetStringConverter.parse(sequence.getObjectAt(0)).value);

        second = ArrayUtils.cloneBytes(OctetStringConverter.parse(sequence.getObjectAt(1)).value);
    }

    @Override
    public Asn1Object toAsn1Object() {
        Asn1EncodableVector vector = new Asn1EncodableVector(10);
        vector.add(new DerOctetString(first));
        vector.add(new DerOctetString(second));
        return new DerSequence(vector);
    }
}
