/*
 * Declares a byte source and sink with a size, bulk reads, and writes from a stream or an array
 * range.
 */
package com.ixlevan;

public interface ByteChannel {
    int size();
    int read(byte[] dest);
    void write(ByteStream source);
    void writeRange(byte[] src, int off, int len);
}
