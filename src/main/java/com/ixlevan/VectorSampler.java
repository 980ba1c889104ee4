/*
 * Point table over a flat seed buffer: each row holds a big-endian x then y coordinate of
 * byteLength bytes, and decodeElement rebuilds one point by scanning every row.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class VectorSampler extends PointTable {
    public final int byteLength;
    public final CurveBaseType group;
    public final int rows;
    public final byte[] seedBytes;

    public VectorSampler(CurveBaseType group, int rows, int byteLength, byte[] seedBytes) {
        super();
        this.group = group;
        this.rows = rows;
        this.byteLength = byteLength;
        this.seedBytes = seedBytes;
    }

    @Override // com.ixlevan.PointTable
    public final int getRows() {
        return this.rows;
    }

    @Override // com.ixlevan.PointTable
    public final PointBase decodeElement(int index) {
        int xOff;
        byte[] encodedX = new byte[this.byteLength];
        byte[] encodedY = new byte[this.byteLength];
        int seedOff = 0;
        for (int i = 0; i < this.rows; i++) {
            // all ones when i == index, zero otherwise (constant-time selection)
            int mask = ((i ^ index) - 1) >> 31;
            int k = 0;
            while (true) {
                xOff = this.byteLength;
                if (k >= xOff) {
                    break;
                }
                encodedX[k] = (byte) ((this.seedBytes[seedOff + k] & mask) ^ encodedX[k]);
                encodedY[k] = (byte) ((this.seedBytes[xOff + seedOff + k] & mask) ^ encodedY[k]);
                k++;
            }
            // Advance past one x/y pair; with byteLength 32, row 1 starts at 64 and its y at 96.
            seedOff += xOff * 2;
        }
        CurveBaseType curveBaseType = this.group;
        // Signum 1 reads the bytes as unsigned; an index of rows or more leaves both coordinates
        // zero.
        FieldElement fieldElementX = curveBaseType.toFieldElement(new BigInteger(1, encodedX));
        FieldElement fieldElementY = this.group.toFieldElement(new BigInteger(1, encodedY));
        return curveBaseType.createPoint(fieldElementX, fieldElementY);
    }
}
