/*
 * Holds an ASN.1 primitive string as raw bytes, written with tag number 25 and compared and hashed
 * by content; loading the class also constructs a TypeRegistrar once.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

import strings.StringTable;

public final class GraphicStringValue extends Asn1Object {
    static {
        // Runs at class initialization; the instance is dropped, so only what its constructor does
        // has any effect.
        new TypeRegistrar();
    }

    public final byte[] bytes;

    public GraphicStringValue(byte[] bArr) {
        // Null is refused with a string-table message, and a non-null array is kept as given, not
        // copied.
        if (bArr == null) {
            throw new NullPointerException(StringTable.lookup(2117));
        }
        this.bytes = bArr;
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof GraphicStringValue)) {
            return false;
        }
        return Arrays.equals(bytes, ((GraphicStringValue) asn1Object).bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final int encodedLength(boolean z) {
        int length = bytes.length;
        return Asn1Length.encodedLength(length, z ? 1 : 0, length);
    }

    @Override // com.ixlevan.Asn1Object
    public final void encode(Asn1Output asn1Output, boolean z) throws IOException {
        asn1Output.writeEncoded(z, 25, bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final int hashCode() {
        return ArrayUtils.hashByteArray(bytes);
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean isConstructed() {
        return false;
    }
}
