package com.ixlevan;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Base class for ASN.1 objects.
 */

public abstract class Asn1Object extends Asn1Base {
    /**
     * Builds a new {@link Asn1Object} from the given byte array representation.
     *
     * @return the asn1 object built from bytes
     */
    public static Asn1Object fromBytes(byte[] input) throws IOException {
        ByteArrayInputStream inStr = new ByteArrayInputStream(input);
        Asn1InputStream asn1Stream = new Asn1InputStream(inStr, input.length, false);

        try {
            Asn1Object obj = asn1Stream.readObject();
            if (asn1Stream.available() != 0) {
                throw new IOException(strings.StringTable.lookup(
                        3531));
            }
            return obj;
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    /**
     * Return true if the receiver is a constructed object
     *
     * @return true if constructed, false otherwise
     */
    abstract public boolean isConstructed();

    /**
     * Return the length of the encoding of this object in bytes.
     *
     * @param withTag flag passed by the caller
     * @return the length of the encoding in bytes
     */
    abstract public int encodedLength(boolean withTag);

    /**
     * Encode to data output object.
     *
     * @param output   {@link Asn1Output} to encode object.
     * @param withTag  flag passed by the caller
     * @throws IOException if writing to the output fails
     */
    abstract public void encode(Asn1Output output, boolean withTag) throws IOException;

    /**
     * Compares the given object with the current object, and returns whether
     * both have the same value.
     *
     * @param object       object to be compared with the current object
     * @return true if both objects have the same value
     */
    abstract public boolean asn1Equals(Asn1Object object);

    /**
     * @return this object
     */
    public Asn1Object toDerObject() {
        return this;
    }

    /**
     * @return this object
     */
    public Asn1Object toBase() {
        return this;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this;
    }

    public final boolean matches(Asn1Object object) {
        return (this == object) || asn1Equals(object);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AsnEncodable) {
            return asn1Equals(((AsnEncodable) object).toAsn1Object());
        }
        return false;
    }

    @Override
    abstract public int hashCode();
}
