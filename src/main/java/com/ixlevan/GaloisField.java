/*
 * Arithmetic on 12-bit polynomials over GF(2), stored in shorts. Multiplication is carry-less and
 * is reduced by reducePolynomial.
 */
package com.ixlevan;

public final class GaloisField extends FieldBase
{

    @Override
    public final short gfMultiply(short left, short right)
    {
        // (i & right) is either 0 or i, so each step XORs in left shifted by one set bit of right.
        // Only the 12 low bits of right are used.
        int accum = (right&0x01)*left;

        for (int i = 0x02; i<=0x0800; i <<= 1)
            accum = accum ^ (i&right)*left;

        return reducePolynomial(accum);
    }

    @Override
    public final short gfInverse(short invValue)
    {
        // Reading reducePolynomial(BitInterleave.spreadInt16(v)) as v squared, the chain builds
        // v^3, v^15, v^255, v^1023 and v^2047, then squares once more to get v^4094. That is
        // v^(2^12 - 2), the inverse of a nonzero element among 4096; zero maps to zero.
        short inv = gfMultiply(reducePolynomial(BitInterleave.spreadInt16(invValue)), invValue);
        short inv2 = gfMultiply(reducePolynomial(BitInterleave.spreadInt16(reducePolynomial(BitInterleave.spreadInt16(inv)))), inv);
        return reducePolynomial(BitInterleave.spreadInt16(gfMultiply(reducePolynomial(BitInterleave.spreadInt16(gfMultiply(
                reducePolynomial(BitInterleave.spreadInt16(reducePolynomial(BitInterleave.spreadInt16(gfMultiply(
                        reducePolynomial(BitInterleave.spreadInt16(reducePolynomial(BitInterleave.spreadInt16(
                                reducePolynomial(BitInterleave.spreadInt16(reducePolynomial(BitInterleave.spreadInt16(inv2)))))))),
                        inv2))))), inv))), invValue)));
    }

    // Reduces a product of up to 24 bits back to 12 bits modulo x^12 + x^3 + 1.

    public final short reducePolynomial(int bigValue)
    {
        int lower = (bigValue&0x00000FFF);
        int mid = (bigValue&0x001FF000);
        int upper = (bigValue&0x00E00000);

        // x^12 ≡ x^3 + 1, so bits 12 and up move down by 12 (the 1 term) and down by 9 (the x^3
        // term). Bits 21 to 23 land at 12 to 14 after the 9-bit move and are folded again, via
        // >>>21 and >>>18. This keeps the result within 12 bits.
        return (short)(bigValue>>>21 ^ (lower ^ bigValue>>>12 ^ mid>>>9 ^ upper>>>18));
    }

}
