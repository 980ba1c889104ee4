/*
 * ASN.1 primitive value wrapping a byte array, compared, hashed and printed by content, and
 * written under tag 22.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Asn1Object {
    public final byte[] data;

    /**
     * Keeps the caller's array itself, so later changes to it alter this value.
     */
    public ByteArrayValue(byte[] data) {
        this.data = data;
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean asn1Equals(Asn1Object o) {
        if (!(o instanceof ByteArrayValue)) {
            return false;
        }
        ByteArrayValue that = (ByteArrayValue) o;
        // Content comparison: two values with equal bytes match even if the arrays are different
        // objects.
        return Arrays.equals(this.data, that.data);
    }

    @Override // com.ixlevan.Asn1Object
    public final int encodedLength(boolean withTag) {
        byte[] bArr = this.data;
        int length = bArr.length;
        // Both size arguments use the raw byte count; withTag is passed as 1 or 0.
        return Asn1Length.encodeLength(length, withTag ? 1 : 0, length);
    }

    @Override // com.ixlevan.Asn1Object
    public final void encode(Asn1Output out, boolean withTag) throws IOException {
        out.write(withTag, 22, this.data);
    }

    public final int hashCode() {
        byte[] bArr = this.data;
        return ArrayUtils.hashByteArray(bArr);
    }

    @Override // com.ixlevan.Asn1Object
    public final boolean isConstructed() {
        return false;
    }

    public final String toString() {
        byte[] bArr = this.data;
        return Base64Codec.encode(bArr);
    }
}
