/*
 * Holds an ASN.1 primitive string as raw bytes, written with tag number 27, compared and hashed by
 * content, and shown by toString as Base64Codec output.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

public final class GeneralStringValue extends Asn1Object {
    public final byte[] bytes;

    public GeneralStringValue(byte[] bArr) {
        // The array is kept as given, with no null check and no copy, so later changes by the
        // caller alter the encoding, equality and hash.
        this.bytes = bArr;
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof GeneralStringValue)) {
            return false;
        }
        // Equal only to another GeneralStringValue with the same bytes; a GraphicStringValue with
        // identical bytes is not equal.
        return Arrays.equals(bytes, ((GeneralStringValue) asn1Object).bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final int encodedLength(boolean z) {
        int length = this.bytes.length;
        return Asn1Length.encodedLength(length, z ? 1 : 0, length);
    }

    @Override // com.ixlevan.Asn1Object
    public final void encode(Asn1Output asn1Output, boolean z) throws IOException {
        asn1Output.writeEncoded(z, 27, this.bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final int hashCode() {
        return ArrayUtils.hashByteArray(this.bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean isConstructed() {
        return false;
    }

    @Override // com.ixlevan.Asn1Object, java.lang.Object
    public final String toString() {
        return Base64Codec.encode(this.bytes);
    }
}
