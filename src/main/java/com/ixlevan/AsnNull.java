/*
 * Represents the ASN.1 NULL value, which has no content: encoding writes tag 5 with an empty body,
 * and every AsnNull compares equal to any other.
 */
package com.ixlevan;

import java.io.IOException;

public final class AsnNull extends Asn1Object {
    public static final AsnNull INSTANCE = new AsnNull();
    public static final byte[] EMPTY_CONTENT = new byte[0];
    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        return asn1Object instanceof AsnNull;
    }
    @Override
    public final int encodedLength(boolean withTag) {
        // A zero-length body needs only the length field, plus one byte for the tag when it is
        // written.
        return Asn1Output.lengthFieldSize(0) + (withTag ? 1 : 0);
    }
    @Override
    public final void encode(Asn1Output asn1Output, boolean withTag) throws IOException {
        asn1Output.writeEncoded(withTag, 5, EMPTY_CONTENT);
    }
    @Override
    public final String toString() {
        return StringTable.instance.lookup(2780);
    }
    @Override
    public final int hashCode() {
        return -1;
    }
    @Override
    public final boolean isConstructed() {
        return false;
    }
}
