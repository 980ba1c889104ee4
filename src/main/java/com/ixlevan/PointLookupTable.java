/*
 * Returns one precomputed point from a flat int table without branching on the index. Each entry
 * takes 24 ints, 12 for x followed by 12 for y, and every entry is read on each call.
 */
package com.ixlevan;

public final class PointLookupTable extends PointTable {
    public final BinaryField field;
    public final int count;
    public final int[] table;

    public PointLookupTable(BinaryField field, int count, int[] n) {
        this.field = field;
        this.count = count;
        this.table = n;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final PointBase lookup(int n3) {
        int n;
        int[] ok = new int[12];
        int[] array = new int[12];
        int n2 = 0;
        for (int i = 0; i < this.count; ++i) {
            // all ones when i == n3, otherwise zero
            n = n3 ^ i;
            // Example: for n3 = 2, i = 2 gives 0 - 1 = -1, which shifts to all ones, while i = 3
            // gives 1 - 1 = 0, which shifts to zero.
            n = n - 1 >> 31;
            for (int j = 0; j < 12; ++j) {
                // XOR into zeroed arrays keeps only the matching entry's words; an index outside
                // 0..count-1 leaves x and y all zero.
                ok[j] ^= (this.table[n2 + j] & n);
                array[j] ^= (this.table[n2 + 12 + j] & n);
            }
            n2 += 24;
        }
        BinaryField f = this.field;
        ElementArray x = new ElementArray(ok);
        ElementArray y = new ElementArray(array);
        final FieldElement[] coeffs = BinaryField.COEFFS;
        // The point is built with BinaryField.COEFFS as its z array.
        return new PointTableImpl(f, x, y, coeffs);
    }
}
