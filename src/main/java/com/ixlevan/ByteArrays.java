/*
 * Copies bytes from index from up to index to into a new array of length to minus from,
 * zero-filling past the source end. For example, a 4-byte source with 2 and 6 copies 2 bytes and
 * then 2 zeros; to below from throws IllegalArgumentException.
 */
package com.ixlevan;

public abstract class ByteArrays {
    public static byte[] copyRange(byte[] source, int from, int to) {
        int length = to - from;
        if (length >= 0) {
            byte[] copy = new byte[length];
            System.arraycopy(source, from, copy, 0, Math.min(source.length - from, length));
            return copy;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(from);
        sb.append(StringTable.lookup(3248));
        sb.append(to);
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
