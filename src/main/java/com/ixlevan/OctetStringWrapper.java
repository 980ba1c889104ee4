/*
 * Holds an octet array, read from the first element of a sequence or given directly. Encodes it
 * back as a DER SEQUENCE containing one DER OCTET STRING.
 */
package com.ixlevan;

public final class OctetStringWrapper extends Asn1Base {

    public final byte[] encoded;

    public OctetStringWrapper(Asn1SequenceParam sequence) {
        // Only element 0 of the sequence is read.
        encoded = ArrayUtils.cloneBytes(OctetStringConverter.convert(sequence.getObjectAt(0)).octets);
    }

    public OctetStringWrapper(byte[] encoded) {
        this.encoded = encoded;
    }

    @Override
    public Asn1Object toPrimitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(10);
        v.add(new DerOctetString(encoded));
        return new DerSequence(v);
    }


}
