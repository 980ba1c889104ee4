/*
 * Writes ASN.1 values in DER form: each write method converts its value to the DER representation
 * and encodes it into this stream with the flag set to true, and derStream returns this same
 * stream.
 */
package com.ixlevan;

import java.io.IOException;
import java.io.OutputStream;

public class DerEncodingOutputStream extends EncodingOutputStream {
    public DerEncodingOutputStream(OutputStream stream) {
        super(stream);
    }

    @Override
    public final DerEncodingOutputStream derStream() {
        return this;
    }

    @Override
    public void writePrimitive(AsnPrimitive d) throws IOException {
        d.toDer().encode(this, true);
    }

    @Override
    public void writePrimitives(AsnPrimitive[] pairs) throws IOException {
        for (int i = 0; i < pairs.length; i++) {
            pairs[i].toDer().encode(this, true);
        }
    }

    @Override
    public void writeElements(AsnEncodable[] objs) throws IOException {
        for (int i = 0; i < objs.length; i++) {
            objs[i].toPrimitive().toDer().encode(this, true);
        }
    }
}
