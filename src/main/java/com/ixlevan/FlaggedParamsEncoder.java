/*
 * Builds a tagged object directly from the stream parser instead of delegating to its build
 * method. A boolean flag chooses between rewrapping the parser's octets and wrapping its element
 * vector.
 */
package com.ixlevan;

import java.io.IOException;

public final class FlaggedParamsEncoder
    extends ParamsEncoder
{
    public final boolean compressed;

    public FlaggedParamsEncoder(int first, int second, boolean compressed, AsnStreamParser source)
    {
        super(first, second, source);
        this.compressed = compressed;
    }

    @Override
    public final Asn1Object buildChecked() throws IOException
    {
        AsnStreamParser source = this.source;
        int first = this.first;
        int second = this.second;

        if (!compressed)
        {
            // With the flag false, the parser's data must be an OctetSource; its octets are
            // rewrapped in a DerOctetString.
            OctetSource asn1OctetString = ((OctetSource)source.data);
            byte[] octetString = asn1OctetString.getOctets();
            DerOctetString octs = new DerOctetString(octetString);
            return new TaggedAsnObject(4, first,
                second, octs);
        }
        else
        {
            Asn1EncodableVector v = source.vector();
            int size = v.count;

            // A single element is tagged directly with 3 as the first argument. No elements use
            // the shared empty sequence and two or more use a new sequence, both tagged with 4.
            if (size == 1)
            {
                AsnEncodable ae = v.get(0);
                return new TaggedAsnObject(3, first,
                    second, ae);
            }
            AsnSequence sequence = size < 1 ? AsnSequences.EMPTY : new AsnSequence(v);
            return new TaggedAsnObject(4, first,
                second, sequence);
        }
    }
}
