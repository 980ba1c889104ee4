/*
 * Private key made of a 32-byte secret seed, four 2-D short matrices and seven 3-D short
 * coefficient arrays, plus an optional public seed and trailing bytes. One constructor takes the
 * parts directly; the other parses bytes whose layout depends on params.variant. For variant 3 the
 * input holds only a public seed and a secret seed, and all parts are regenerated from two seeded
 * generators with matrix arithmetic, then assembled through the parts constructor. For other
 * variants the parts are decoded one after another at a running offset. getEncoded writes the same
 * two layouts, so its order must stay in step with the parser.
 */
package com.ixlevan;

import java.lang.reflect.Array;

public final class RainbowPrivateKey extends AsymmetricKeyBase {
    /**
     * Null unless the key was parsed from a non-variant-3 encoding, where it holds every byte
     * after the last decoded tensor; getEncoded appends it last.
     */
    public final byte[] pkTail;
    /**
     * Set only when parsing variant 3, from input bytes 0-31; null otherwise.
     */
    public final byte[] pkSeed;
    public final byte[] skSeed;
    /**
     * Shapes: affineMatrix1 and affineMatrix3 are o1×o2, affineMatrix2 is v×o1, and affineMatrix4
     * is v×o2, with v, o1 and o2 taken from params.
     */
    public final short[][] affineMatrix1;
    public final short[][] affineMatrix2;
    public final short[][] affineMatrix3;
    public final short[][] affineMatrix4;
    /**
     * Outer × row × column shapes: 1 is o1×v×v, 2 is o1×v×o1, 3 is o2×v×v, 4 is o2×v×o1, 5 is
     * o2×v×o2, 6 is o2×o1×o1, and 7 is o2×o1×o2.
     */
    public final short[][][] quadCoeffs1;
    public final short[][][] quadCoeffs2;
    public final short[][][] quadCoeffs3;
    public final short[][][] quadCoeffs4;
    public final short[][][] quadCoeffs5;
    public final short[][][] quadCoeffs6;
    public final short[][][] quadCoeffs7;

    public RainbowPrivateKey(final KeyParseContext params, byte[] skSeed, short[][] affineMatrix1, short[][] affineMatrix2,
                             short[][] affineMatrix3, short[][] affineMatrix4,
                             short[][][] quadCoeffs1, short[][][] quadCoeffs2, short[][][] quadCoeffs3, short[][][] quadCoeffs4,
                             short[][][] quadCoeffs5, short[][][] quadCoeffs6, short[][][] quadCoeffs7) {
        super(true, params);
        this.pkTail = null;
        this.pkSeed = null;
        // The secret seed is cloned, so the caller's array can change later without affecting the
        // key.
        this.skSeed = skSeed.clone();
        this.affineMatrix1 = ShortArrays.copyMatrix(affineMatrix1);
        this.affineMatrix2 = ShortArrays.copyMatrix(affineMatrix2);
        this.affineMatrix3 = ShortArrays.copyMatrix(affineMatrix3);
        this.affineMatrix4 = ShortArrays.copyMatrix(affineMatrix4);
        this.quadCoeffs1 = ShortArrays.copyTensor(quadCoeffs1);
        this.quadCoeffs2 = ShortArrays.copyTensor(quadCoeffs2);
        this.quadCoeffs3 = ShortArrays.copyTensor(quadCoeffs3);
        this.quadCoeffs4 = ShortArrays.copyTensor(quadCoeffs4);
        this.quadCoeffs5 = ShortArrays.copyTensor(quadCoeffs5);
        this.quadCoeffs6 = ShortArrays.copyTensor(quadCoeffs6);
        this.quadCoeffs7 = ShortArrays.copyTensor(quadCoeffs7);
    }

    public byte[] getEncoded() {
        // For variant 3 the result is 64 bytes, public seed then secret seed, the same split the
        // parsing constructor reads.
        int variant = params.variant;
        if (variant == 3) {
            // Compressed form: only the seeds are stored
            return ArrayUtils.concat(pkSeed, skSeed);
        }

        // Written order: skSeed, affineMatrix1, 2, 4, 3 (4 before 3), then quadCoeffs1 to 7 with
        // flags true, false, true, false, false, true, false, then pkTail. The parser reads the
        // same order and flags, and any mismatch shifts every later part.
        return ArrayUtils.concat(variant == 3 ? ArrayUtils.concat(pkSeed, skSeed)
                : ArrayUtils.concat(
                        ArrayUtils.concat(
                                ArrayUtils.concat(
                                        ArrayUtils.concat(
                                                ArrayUtils.concat(
                                                        ArrayUtils.concat(
                                                                ArrayUtils.concat(
                                                                        ArrayUtils.concat(
                                                                                ArrayUtils.concat(
                                                                                        ArrayUtils.concat(
                                                                                                ArrayUtils.concat(skSeed, ShortArrays.encodeMatrix(affineMatrix1)),
                                                                                                ShortArrays.encodeMatrix(affineMatrix2)),
                                                                                        ShortArrays.encodeMatrix(affineMatrix4)),
                                                                                ShortArrays.encodeMatrix(affineMatrix3)),
                                                                        ShortArrays.encodeTensor(quadCoeffs1, true)),
                                                                ShortArrays.encodeTensor(quadCoeffs2, false)),
                                                        ShortArrays.encodeTensor(quadCoeffs3, true)),
                                                ShortArrays.encodeTensor(quadCoeffs4, false)),
                                        ShortArrays.encodeTensor(quadCoeffs5, false)),
                                ShortArrays.encodeTensor(quadCoeffs6, true)),
                        ShortArrays.encodeTensor(quadCoeffs7, false)),
                pkTail);
    }

    public RainbowPrivateKey(final KeyParseContext params, byte[] input) {
        super(true, params);
        int v;
        int o1;
        int o2;
        if (params.variant == 3) {
            // Expand the full key from the public and secret seeds
            this.pkSeed = ArrayUtils.copyOfRange(input, 0, 32);
            this.skSeed = ArrayUtils.copyOfRange(input, 32, 64);
            v = params.v;
            o1 = params.o1;
            o2 = params.o2;
            byte[] skSeed = ArrayUtils.cloneBytes(this.skSeed);
            byte[] pkSeed = ArrayUtils.cloneBytes(this.pkSeed);

            // The secret-seed stream produces the four affine matrices and the public-seed stream
            // the seven base tensors, each stream consumed in the order of the calls below.
            SeededRandom skRng = new SeededRandom(skSeed, params.prngMode);
            SeededRandom pkRng = new SeededRandom(pkSeed, params.prngMode);

            // t4 = t1·t3 + t2 is v×o2: v×o1 times o1×o2, plus v×o2. s1 and t3 share the o1×o2
            // shape but are separate draws.
            short[][] s1 = ShortArrays.randomMatrix(skRng, o1, o2);
            short[][] t1 = ShortArrays.randomMatrix(skRng, v, o1);
            short[][] t2 = ShortArrays.randomMatrix(skRng, v, o2);
            short[][] t3 = ShortArrays.randomMatrix(skRng, o1, o2);
            short[][] t4 = MatrixMath.add(MatrixMath.multiply(t1, t3), t2);

            // The flag is true exactly for the tensors with square slices, p1, p3 and p6, matching
            // the flags their slots use in encodeTensor and decodeTensor.
            short[][][] p1 = ShortArrays.randomTensor(pkRng, o1, v, v, true);
            short[][][] p2 = ShortArrays.randomTensor(pkRng, o1, v, o1, false);
            short[][][] p3 = ShortArrays.randomTensor(pkRng, o2, v, v, true);
            short[][][] p4 = ShortArrays.randomTensor(pkRng, o2, v, o1, false);
            short[][][] p5 = ShortArrays.randomTensor(pkRng, o2, v, o2, false);
            short[][][] p6 = ShortArrays.randomTensor(pkRng, o2, o1, o1, true);
            short[][][] p7 = ShortArrays.randomTensor(pkRng, o2, o1, o2, false);

            // quadCoeffs1 becomes a copy of mixed1, while quadCoeffs2 is built from both mixed
            // tensors.
            short[][][] mixed1 = MatrixMath.multiplyTensor(s1, p3, p1);
            short[][][] mixed2 = MatrixMath.multiplyTensor(s1, p4, p2);
            short[][][] coeffs1 = ShortArrays.copyTensor(mixed1);
            short[][][] coeffs2 = new short[o1][][];

            int i = 0;
            String notSquareMessage;
            // For each i below o1, coeffs2[i] = (M + Mᵀ)·t1 + mixed2[i] with M = mixed1[i]. M must
            // be square, and only its row count is compared with its first row's length. The
            // message lookup runs before the exit test, so notSquareMessage is set even when o1 is
            // 0, which the o2 loop relies on.
            while (true) {
                notSquareMessage = StringTable.instance.lookup(1501);
                if (i >= o1) {
                    break;
                }
                short[][] square = mixed1[i];
                if (square.length != square[0].length) {
                    throw new RuntimeException(notSquareMessage);
                }
                coeffs2[i] = MatrixMath.add(square, MatrixMath.transpose(square));
                coeffs2[i] = MatrixMath.multiply(coeffs2[i], t1);
                coeffs2[i] = MatrixMath.add(coeffs2[i], mixed2[i]);
                i++;
            }

            short[][][] coeffs4 = new short[o2][][];
            short[][][] coeffs5 = new short[o2][][];
            short[][][] coeffs6 = new short[o2][][];
            short[][][] coeffs7 = new short[o2][][];
            // quadCoeffs3 is p3 copied unchanged.
            short[][][] coeffs3 = ShortArrays.copyTensor(p3);
            // Per j, with P = p3[j] + p3[j]ᵀ: coeffs4 = P·t1 + p4[j] (v×o1); coeffs5 = P·t4 +
            // p4[j]·t3 + p5[j] (v×o2); coeffs6 = t1ᵀ·(p3[j]·t1 + p4[j]) + p6[j] (o1×o1), then
            // folded to upper-triangular form; coeffs7 = t1ᵀ·coeffs5 + p4[j]ᵀ·t4 + (p6[j] +
            // p6[j]ᵀ)·t3 + p7[j] (o1×o2).
            for (int j = 0; j < o2; j++) {
                short[][] square = p3[j];
                if (square.length != square[0].length) {
                    throw new RuntimeException(notSquareMessage);
                }
                short[][] symmetric = MatrixMath.add(square, MatrixMath.transpose(square));
                coeffs4[j] = MatrixMath.add(MatrixMath.multiply(symmetric, t1), p4[j]);
                coeffs5[j] = MatrixMath.multiply(symmetric, t4);
                short[][] product = MatrixMath.multiply(p4[j], t3);
                coeffs5[j] = MatrixMath.add(MatrixMath.add(coeffs5[j], product), p5[j]);
                short[][] combined = MatrixMath.add(MatrixMath.multiply(p3[j], t1), p4[j]);
                short[][] t1Transposed = MatrixMath.transpose(t1);
                coeffs6[j] = MatrixMath.multiply(t1Transposed, combined);
                short[][] sum = MatrixMath.add(coeffs6[j], p6[j]);
                coeffs6[j] = sum;
                if (sum.length != sum[0].length) {
                    throw new RuntimeException("Computation to upper triangular matrix is not possible!");
                }
                // Fold the lower triangle onto the upper one
                int[] dims = new int[2];
                dims[1] = sum.length;
                dims[0] = sum.length;
                // Diagonal entries are kept, each entry above the diagonal becomes sum[r][c] XOR
                // sum[c][r], and entries below it stay 0. Example: [[a,b],[c,d]] becomes [[a,
                // b^c],[0, d]].
                short[][] upper = (short[][]) Array.newInstance(Short.TYPE, dims);
                for (int row = 0; row < sum.length; row++) {
                    upper[row][row] = sum[row][row];
                    for (int col = row + 1; col < sum[0].length; col++) {
                        upper[row][col] = (short) (sum[row][col] ^ sum[col][row]);
                    }
                }
                coeffs6[j] = upper;
                // Reads the finished coeffs5[j], so it must come after the coeffs5 steps.
                coeffs7[j] = MatrixMath.multiply(t1Transposed, coeffs5[j]);
                short[][] transposedProduct = MatrixMath.multiply(MatrixMath.transpose(p4[j]), t4);
                coeffs7[j] = MatrixMath.add(coeffs7[j], transposedProduct);
                short[][] square2 = p6[j];
                if (square2.length != square2[0].length) {
                    throw new RuntimeException(notSquareMessage);
                }
                short[][] symmetricProduct = MatrixMath.multiply(
                        MatrixMath.add(square2, MatrixMath.transpose(square2)), t3);
                coeffs7[j] = MatrixMath.add(MatrixMath.add(coeffs7[j], symmetricProduct), p7[j]);
            }

            // The arguments map s1, t1, t3 and t4 to affineMatrix1 to 4, so affineMatrix3 holds t3
            // and affineMatrix4 holds t4. Every field is then taken from the assembled key,
            // including its null pkTail.
            RainbowPrivateKey rainbowPrivateKey = new RainbowPrivateKey(params, skSeed, s1, t1, t3, t4, coeffs1,
                    coeffs2, coeffs3, coeffs4, coeffs5, coeffs6, coeffs7);
            this.pkTail = rainbowPrivateKey.pkTail;
            this.affineMatrix1 = rainbowPrivateKey.affineMatrix1;
            this.affineMatrix2 = rainbowPrivateKey.affineMatrix2;
            this.affineMatrix3 = rainbowPrivateKey.affineMatrix3;
            this.affineMatrix4 = rainbowPrivateKey.affineMatrix4;
            this.quadCoeffs1 = rainbowPrivateKey.quadCoeffs1;
            this.quadCoeffs2 = rainbowPrivateKey.quadCoeffs2;
            this.quadCoeffs3 = rainbowPrivateKey.quadCoeffs3;
            this.quadCoeffs4 = rainbowPrivateKey.quadCoeffs4;
            this.quadCoeffs5 = rainbowPrivateKey.quadCoeffs5;
            this.quadCoeffs6 = rainbowPrivateKey.quadCoeffs6;
            this.quadCoeffs7 = rainbowPrivateKey.quadCoeffs7;
        } else {
            v = params.v;
            o1 = params.o1;
            o2 = params.o2;
            // Each part is allocated at its final shape, then filled by a decode call given the
            // input and the current offset; the call's return value advances offset to the next
            // part.
            this.affineMatrix1 = (short[][])Array.newInstance(Short.TYPE, new int[]{o1, o2});
            this.affineMatrix2 = (short[][])Array.newInstance(Short.TYPE, new int[]{v, o1});
            this.affineMatrix4 = (short[][])Array.newInstance(Short.TYPE, new int[]{v, o2});
            this.affineMatrix3 = (short[][])Array.newInstance(Short.TYPE, new int[]{o1, o2});
            this.quadCoeffs1 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o1, v, v});
            this.quadCoeffs2 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o1, v, o1});
            this.quadCoeffs3 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o2, v, v});
            this.quadCoeffs4 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o2, v, o1});
            this.quadCoeffs5 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o2, v, o2});
            this.quadCoeffs6 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o2, o1, o1});
            this.quadCoeffs7 = (short[][][])Array.newInstance(Short.TYPE, new int[]{o2, o1, o2});
            this.pkSeed = null;
            // The input starts with the 32-byte secret seed, and decoding begins right after it.
            this.skSeed = ArrayUtils.copyOfRange(input, 0, 32);

            int offset = this.skSeed.length;
            offset += ShortArrays.decodeMatrix(this.affineMatrix1, input, offset);
            offset += ShortArrays.decodeMatrix(this.affineMatrix2, input, offset);
            offset += ShortArrays.decodeMatrix(this.affineMatrix4, input, offset);
            offset += ShortArrays.decodeMatrix(this.affineMatrix3, input, offset);
            offset += ShortArrays.decodeTensor(this.quadCoeffs1, input, offset, true);
            offset += ShortArrays.decodeTensor(this.quadCoeffs2, input, offset, false);
            offset += ShortArrays.decodeTensor(this.quadCoeffs3, input, offset, true);
            offset += ShortArrays.decodeTensor(this.quadCoeffs4, input, offset, false);
            offset += ShortArrays.decodeTensor(this.quadCoeffs5, input, offset, false);
            offset += ShortArrays.decodeTensor(this.quadCoeffs6, input, offset, true);
            offset += ShortArrays.decodeTensor(this.quadCoeffs7, input, offset, false);
            // Whatever bytes follow the last tensor become pkTail.
            this.pkTail = ArrayUtils.copyOfRange(input, offset, input.length);
        }
    }
}
