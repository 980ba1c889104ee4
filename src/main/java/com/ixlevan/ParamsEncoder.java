/*
 * Holds two integers and a stream parser, and produces an ASN.1 object by passing the integers to
 * the parser's build method. toAsn1Object rethrows any IOException as an unchecked
 * AsnParsingException that keeps only the message.
 */
package com.ixlevan;

import java.io.IOException;

public class ParamsEncoder
    implements AsnEncodable, TaggedObjectSource
{
    public final int first;
    public final int second;
    public final AsnStreamParser source;

    public ParamsEncoder(int first, int second, AsnStreamParser source)
    {
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public Asn1Object buildChecked() throws IOException
    {
         return source.build(first, second);
    }

    @Override
    public final Asn1Object toAsn1Object()
    {
        try
        {
            // Dispatches to the subclass override when there is one, so FlaggedParamsEncoder's own
            // construction is used there.
            return buildChecked();
        }
        catch (IOException e)
        {
            throw new AsnParsingException(e.getMessage());
        }
    }

}
