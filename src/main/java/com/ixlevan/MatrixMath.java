/*
 * Matrix arithmetic over a byte-sized field: sums are XOR and products come from the GfTable
 * lookup. multiply, add and transpose work on 2-D short arrays; multiplyTensor applies a matrix
 * across a 3-D array and adds an offset. Entries serve as table indices, so they must be
 * non-negative and within the table.
 */
package com.ixlevan;

import java.lang.reflect.Array;

import strings.StringTable;

public abstract class MatrixMath {
    public static short[][] multiply(short[][] a, short[][] b) {
        if (a[0].length != b.length) {
            throw new RuntimeException(StringTable.get(803));
        }
        // New arrays start at zero, which the XOR accumulation relies on. Example: a 2x3 times b
        // 3x4 gives 2x4.
        short[][] ret = (short[][]) Array.newInstance(short.class, a.length, b[0].length);
        for (int i = 0; i < a.length; i++) {
            for (int k = 0; k < b.length; k++) {
                for (int j = 0; j < b[0].length; j++) {
                    short[] sArr = ret[i];
                    // GF(2^8) product looked up in the table, accumulated by XOR
                    sArr[j] = (short) ((GfTable.product[a[i][k]][b[k][j]] & 255) ^ sArr[j]);
                }
            }
        }
        return ret;
    }

    public static short[][] add(short[][] a, short[][] b) {
        if (a.length != b.length || a[0].length != b[0].length) {
            throw new RuntimeException("Addition is not possible!");
        }
        short[][] ret = (short[][]) Array.newInstance(short.class, a.length, a[0].length);
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < a[0].length; j++) {
                short[] sArr = ret[i];
                sArr[j] = (short) (a[i][j] ^ b[i][j]);
            }
        }
        return ret;
    }

    public static short[][] transpose(short[][] a) {
        // Shape is swapped: a 3x2 input yields a 2x3 result. Sizes come from the first row, so
        // rows are assumed to be of equal length.
        short[][] ret = (short[][]) Array.newInstance(short.class, a[0].length, a.length);
        for (int j = 0; j < a.length; j++) {
            for (int k = 0; k < a[0].length; k++) {
                ret[k][j] = a[j][k];
            }
        }
        return ret;
    }

    public static short[][][] multiplyTensor(short[][] a, short[][][] b, short[][][] c) {
        short[][][] nb = b;
        short[][][] nc = c;
        if (nb[0].length != nc[0].length || nb[0][0].length != nc[0][0].length || nb.length != a[0].length || nc.length != a.length) {
            throw new RuntimeException("Multiplication not possible!");
        }
        // Result takes c's shape; each cell is the sum over k of a[i][k] times b[k][l][m], plus
        // c[i][l][m]. Example: a 2x3, b 3x4x5 and c 2x4x5 give 2x4x5.
        short[][][] ret = (short[][][]) Array.newInstance(short.class, nc.length, nc[0].length, nc[0][0].length);
        for (int l = 0; l < nb[0].length; l++) {
            for (int m = 0; m < nb[0][0].length; m++) {
                for (int i = 0; i < a.length; i++) {
                    for (int k = 0; k < a[0].length; k++) {
                        short[] sArr = ret[i][l];
                        sArr[m] = (short) ((GfTable.product[a[i][k]][nb[k][l][m]] & 255) ^ sArr[m]);
                    }
                    short[] sArr2 = ret[i][l];
                    sArr2[m] = (short) (nc[i][l][m] ^ sArr2[m]);
                }
            }
        }
        return ret;
    }
}
