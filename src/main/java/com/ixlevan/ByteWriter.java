/*
 * Declares a byte processor with a block size, fed one byte or a range at a time, finished into an
 * output buffer at an offset, and resettable.
 */
package com.ixlevan;

public interface ByteWriter {
    void update(byte in);

    void updateRange(byte[] inBuff, int inOff, int len);

    int finishInto(int outOff, byte[] outBuff);

    String getAlgorithm();

    void reset();

    int getBlockSize();
}
