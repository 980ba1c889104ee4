package com.ixlevan;

public abstract class BitMixer {
    // swaps the bits selected by the mask with the bits rot positions above them
    public static long mixBits(long w, long drop, int rot) {
        long t = drop & (w >>> rot ^ w);
        return w ^ (t ^ t << rot);
    }
}
