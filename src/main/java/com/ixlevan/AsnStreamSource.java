/*
 * Turns the vector read from an AsnInputSource into an ASN.1 sequence, returning SequenceFactory's
 * shared empty sequence when the vector holds no elements. Both methods read from the source, so
 * each call consumes input; toAsn1Object rethrows read failures as IllegalStateException carrying
 * only the message.
 */
package com.ixlevan;

import java.io.IOException;

public final class AsnStreamSource implements AsnEncodable, AsnReadable {
	public final AsnInputSource sourceStream;

	public AsnStreamSource(AsnInputSource sourceStream) {
		this.sourceStream = sourceStream;
	}

	@Override
	public final Asn1Object toAsn1Object() {
		try {
			Asn1Vector vector = sourceStream.readVector();
			Asn1Sequence empty = SequenceFactory.emptySequence;
			if (vector.elementCount < 1) {
				return empty;
			}
			return new Asn1Sequence(vector);
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	@Override
	public final Asn1Object readAsn1Object() throws IOException {
		Asn1Vector vector = sourceStream.readVector();
		Asn1Sequence empty = SequenceFactory.emptySequence;
		if (vector.elementCount < 1) {
			return empty;
		}
		return new Asn1Sequence(vector);
	}
}
