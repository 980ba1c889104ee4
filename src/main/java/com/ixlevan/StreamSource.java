/*
 * Declares a content source that supplies its data as an InputStream.
 */
package com.ixlevan;

import java.io.InputStream;

public interface StreamSource extends AsnEncodable, ContentSource {
    InputStream openStream();
}
