/*
 * Lets a type hand over its ASN.1 object form through one method.
 */
package com.ixlevan;

public interface AsnEncodable {
    Asn1Object toAsn1Object();
}
