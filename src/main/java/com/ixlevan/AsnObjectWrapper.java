/*
 * Builds the DER object from the source's current bytes on every call, so nothing is cached.
 * toAsn1Object gives the same result as buildObject but without a checked exception.
 */
package com.ixlevan;

import java.io.IOException;

// Wraps the bytes of a content source as a DER-encoded object.

public final class AsnObjectWrapper implements AsnEncodable, Asn1Producer {

    public AsnObjectWrapper(ContentSource ref) {
        this.ref = ref;
    }

    /**
     * Any IOException from reading the source comes out as an IllegalStateException that carries
     * only its message, not the original exception as cause.
     */
    @Override
    public final Asn1Object toAsn1Object() {
        try {
            return buildObject();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public final Asn1Object buildObject() throws IOException {
        return new DerEncodedObject(ref.getBytes());
    }

    public final ContentSource ref;
}
