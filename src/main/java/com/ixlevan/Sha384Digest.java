/*
 * SHA-384 over a 64-bit word base. reset loads the SHA-384 starting state. doFinal pads with 0x80
 * and zeros, then writes a 128-bit bit count and processes the last block. It writes six of the
 * eight state words, 48 bytes, and resets for reuse. Both constructors first fetch the registered
 * service constraints; a missing or mismatched entry throws.
 */
package com.ixlevan;

/**
 * Implementation of SHA-384.
 */
public final class Sha384Digest extends DigestBase {
    public Sha384Digest() {
        // requires registered service constraints
        ((ServiceConstraints) ServiceRegistry.constraints.get()).getClass();
        reset();
    }

    @Override
    public String getAlgorithmName() {
        return StringTable.INSTANCE.get(3169);
    }

    @Override
    public int getDigestLength() {
        return 48;
    }

    @Override
    public void reset() {
        super.reset();

        // The SHA-384 initial hash values, which differ from SHA-512's.
        h0 = 0xcbbb9d5dc1059ed8L;
        h1 = 0x629a292a367cd507L;
        h2 = 0x9159015a3070dd17L;
        h3 = 0x152fecd8f70e5939L;
        h4 = 0x67332667ffc00b31L;
        h5 = 0x8eb44a8768581511L;
        h6 = 0xdb0c2e0d64f98fa7L;
        h7 = 0x47b5481dbefa4fa4L;
    }

    @Override
    public DigestState copy() {
        return new Sha384Digest(this);
    }

    @Override
    public void reset(DigestState other) {
        // Throws ClassCastException unless other is a Sha384Digest.
        copyIn((Sha384Digest) other);
    }

    @Override
    public int doFinal(int offset, byte[] out) {
        // Multiplying a count above 2^61 - 1 by 8 would overflow, so its top three bits move into
        // byteCountHigh. A count of 2^61 gives high 1 and low 0, that is 2^64 bits.
        if (byteCount > 0x1fffffffffffffffL) {
            byteCountHigh += byteCount >>> 61;
            byteCount &= 0x1fffffffffffffffL;
        }

        long padHigh = byteCountHigh;
        long pad = byteCount << 3;
        // 128 cast to byte is the 0x80 end marker.
        update((byte) 128);

        // Zero bytes are added until the current word is complete.
        while (bufferOffset != 0) {
            update((byte) 0);
        }

        // Words 14 and 15 hold the length. If padding already passed word 14, this block is
        // flushed so the length lands in a fresh one.
        if (bufferWordIndex > 14) {
            processBlock();
        }

        words[14] = padHigh;
        words[15] = pad;

        processBlock();


        // Only h0 to h5 are written; h6 and h7 are left out of the 48-byte output.
        ByteUtils.writeLong(offset, h0, out);
        ByteUtils.writeLong(offset + 8, h1, out);
        ByteUtils.writeLong(offset + 16, h2, out);
        ByteUtils.writeLong(offset + 24, h3, out);
        ByteUtils.writeLong(offset + 32, h4, out);
        ByteUtils.writeLong(offset + 40, h5, out);

        reset();

        return 48;
    }

    public Sha384Digest(Sha384Digest t) {
        // Copies the base state of t; copy() uses this to take a snapshot of a running hash.
        super(t);
        ((ServiceConstraints) ServiceRegistry.constraints.get()).getClass();
    }
}
