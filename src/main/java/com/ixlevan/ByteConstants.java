/*
 * Exposes a UTF-8 charset and an empty byte array; the other charset lookups only run during class
 * setup, failing it if a name is unsupported.
 */
package com.ixlevan;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import strings.StringTable;

public abstract class ByteConstants {
    public static final Charset UTF8_CHARSET;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName(StringTable.get(958));
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
