/*
 * Derives output bytes in counter mode: each block digests the label, a 4-byte counter and an
 * optional context, and blocks are copied into output until outSize bytes are filled.
 */
package com.ixlevan;

public final class KdfCounterMode {
    public final ByteWriter digest;
    public byte[] label;
    public byte[] context;

    public KdfCounterMode(DigestSource source) {
        digest = source;
    }

    public final int generateKey(int outSize, byte[] output) {
        if (output.length - outSize < 0) {
            throw new CryptoSizeException("output buffer too small");
        }
        int kdfParameterAsByteSize = 4;
        long currentBytes = outSize;
        int  digestSize = this.digest.getBlockSize();
        if (currentBytes > 8589934591L) {
            throw new IllegalArgumentException(strings.StringTable.lookup(3524));
        }

        // Ceiling division: an outSize of 40 with a 32-byte block gives 2 rounds, which copy 32
        // bytes and then the last 8 at offset 32.
        int iterationCount = (int) ((currentBytes + (long) digestSize - 1L) / (long) digestSize);
        byte[] dig = new byte[this.digest.getBlockSize()];
        byte[] fSmall = new byte[kdfParameterAsByteSize];
        ByteUtils.encodeInt(fSmall, 1, 0);
        int generatedBytes = 0;
        int offset = 0;
        for (int i = 0; i < iterationCount; i++) {
            // label is read without a null check, so it must be set before calling; context may be
            // null.
            this.digest.updateRange(this.label, 0, this.label.length);
            this.digest.updateRange(fSmall, 0, kdfParameterAsByteSize);
            if (this.context != null) {
                this.digest.updateRange(this.context, 0, this.context.length);
            }
            this.digest.finishInto(0, dig);

            if (outSize > digestSize) {
                System.arraycopy(dig, 0, output, offset, digestSize);
                offset += digestSize;
                outSize -= digestSize;
            } else {
                System.arraycopy(dig, 0, output, offset, outSize);
            }
            // Each round bumps only the low counter byte, and when it wraps the counter is
            // re-encoded from a running total advanced by 256.
            if (++fSmall[3] == 0) {
                generatedBytes += 256;
                ByteUtils.encodeInt(fSmall, generatedBytes, 0);
            }

        }
        this.digest.reset();
        // Returns the requested size, after the digest is reset so the next call starts from a
        // fresh state.
        return (int) currentBytes;
    }
}
