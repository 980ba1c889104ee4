/*
 * Enumerates the ASN.1 objects decoded one after another from a byte array, keeping one object
 * read ahead so hasMoreElements only checks whether that look-ahead is null. Read errors surface
 * as Asn1ParseException, from the constructor for the first object and from nextElement for later
 * ones.
 */
package com.ixlevan;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class Asn1Enumeration implements Enumeration {
	public final Asn1InputStream parser;
	public Asn1Object next;

	public Asn1Enumeration(byte[] data) {
		parser = new Asn1InputStream(new ByteArrayInputStream(data), data.length, true);
		try {
			next = parser.readObject();
		} catch (IOException e) {
			throw new Asn1ParseException(Strings.Table.get(1441) + e, e);
		}
	}

	@Override
	public final boolean hasMoreElements() {
		return next != null;
	}

	@Override
	public final Object nextElement() {
		Asn1Object current = next;
		if (current == null) {
			throw new NoSuchElementException();
		}

		try {
			next = parser.readObject();
		} catch (IOException ioe) {
			throw new Asn1ParseException("malformed ASN.1: " + ioe, ioe);
		}

		return current;
	}
}
