/*
 * Writes an ASN.1 tagged object in DER form. The tag is marked constructed for explicit tagging or
 * for a constructed inner object, explicit tagging adds a length field, and the inner object
 * follows. In encode, encodedLength and isConstructed, the inner object is taken from
 * Asn1Context.current().
 */
package com.ixlevan;

import java.io.IOException;

public final class TaggedObject extends TaggedObjectBase {
    public TaggedObject(
        boolean     explicit,
        int         tagNo,
        AsnEncodable      obj)
    {
        super(explicit, tagNo, obj);
    }

    public TaggedObject(
        int         tagClass,
        int         tagNo,
        int         originalEncoding,
        AsnEncodable      originalObject)
    {
        super(tagClass, tagNo, originalEncoding, originalObject);
    }

    @Override
    public final void encode(Asn1Output out, boolean withTag) throws IOException {
        Asn1Object  primitiveObj = Asn1Context.current().toDerObject();
        boolean     explicit = isExplicit();

        if (withTag) {
            // 0x20 is the ASN.1 constructed bit in the identifier octet.
            out.writeTag((explicit || primitiveObj.isConstructed())
                ? (tagClass | 0x20)
                : tagClass,
                tagNo);
        }

        if (explicit) {
            // With explicit tagging, the inner object keeps its own tag, so the written length
            // covers the inner tag as well.
            out.writeLength(primitiveObj.encodedLength(true));
        }

        primitiveObj.encode(out.getDerSubStream(), explicit);
    }

    @Override
    public final Asn1SequenceParam wrapObject(Asn1Object obj)
    {
        return new DerSequence(obj);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        final Asn1Object dsr = Asn1Context.current().toDerObject();
        final boolean explicit = isExplicit();

        // The inner length counts the inner tag only when tagging is explicit.
        int l = dsr.encodedLength(explicit);

        if (explicit) {
            // Adds the size of the explicit length field, as computed by Asn1Output.lengthOf.
            l += Asn1Output.lengthOf(l);
        }

        if (withTag) {
            l++;

            // High tag numbers take one extra byte per 7 bits of the tag number
            if (tagNo >= 31) {
                // Counts the 7-bit groups of the tag number; for tag 200 this gives two (200>>>7
                // is 1, then 0), so the tag takes three bytes.
                for (int no = tagNo; no != 0; no >>>= 7) {
                    l++;
                }
            }
        }

        return l;
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || Asn1Context.current().toDerObject().isConstructed();
    }

    @Override
    public final Asn1Object toDerObject() {
        return this;
    }

    @Override
    public final Asn1Object asPrimitive() {
        return this;
    }
}
