/*
 * Builds a stateless object; the constructor's arguments leave nothing stored or returned.
 */
package com.ixlevan;

public final class BlockCount {
    public BlockCount(int plaintextLength, int blockSize) {
        Math.ceil(blockSize / 128);
    }
}
