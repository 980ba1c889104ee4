/*
 * Exposes an AsnInputSource both as an InputStream and as an ASN.1 object. Each call wraps the
 * source in a fresh SourceInputStream, and the object forms read it to the end into a
 * LazyAsn1Object.
 */
package com.ixlevan;

import java.io.IOException;
import java.io.InputStream;

public final class EncodedStreamSource implements StreamSource {
    public final AsnInputSource sourceStream;

    public EncodedStreamSource(AsnInputSource sourceStream) {
        this.sourceStream = sourceStream;
    }

    @Override
    public final InputStream openStream() {
        return new SourceInputStream(sourceStream);
    }

    @Override
    public final Asn1Object toAsn1Object() {
        try {
            return new LazyAsn1Object(StreamReader.readAll(new SourceInputStream(sourceStream)));
        } catch (IOException e) {
            // Read failures become an unchecked Asn1ParseException here, whereas readAsn1Object
            // lets the IOException propagate.
            throw new Asn1ParseException(Strings.Table.get(1363) + e.getMessage(), e);
        }
    }

    @Override
    public final Asn1Object readAsn1Object() throws IOException {
        return new LazyAsn1Object(StreamReader.readAll(new SourceInputStream(sourceStream)));
    }
}
