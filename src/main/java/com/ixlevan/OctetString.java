/*
 * ASN.1 primitive that holds raw octets and encodes them under universal tag 4, OCTET STRING. It
 * stores the caller's array as given, so the array is shared. Equality and hashing both go by
 * content, and toString gives the hex form.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

public final class OctetString extends Asn1Object {
    public final byte[] bytes;

    public OctetString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        int len = bytes.length;
        // Passes 1 or 0 according to withTag, together with the content length, to the shared
        // length helper.
        return Asn1Length.encodedLength(len, withTag ? 1 : 0, len);
    }

    @Override
    public void encode(Asn1Output out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 4, bytes);
    }

    @Override
    public boolean asn1Equals(Asn1Object o) {
        // Null or any other type is unequal, since instanceof is false for both.
        if (!(o instanceof OctetString)) {
            return false;
        }

        OctetString other = (OctetString) o;
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        // Content-based, matching asn1Equals, so equal strings hash alike.
        return ArrayUtils.hashByteArray(bytes);
    }

    @Override
    public String toString() {
        return HexUtil.encode(bytes);
    }

}
