/*
 * Multiplies a curve point by a scalar using an endomorphism. The scalar is reduced modulo the
 * curve order and split into two shorter scalars a and b. The method then evaluates a times P plus
 * b times the mapped point, interleaving two window NAF expansions over precomputed tables cached
 * on the curve.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class ScalarMultiplier
    extends MultiplierBase
{
    public final CurveBaseType curve;
    public final CertificateKeyInfo endomorphism;

    public ScalarMultiplier(CurveBaseType curve, CertificateKeyInfo endomorphism)
    {
        // The order is required because every scalar is reduced modulo it.
        if (curve == null || curve.order == null)
        {
            throw new IllegalArgumentException(StringTable.StringTable.get(952));
        }

        this.curve = curve;
        this.endomorphism = endomorphism;
    }

    @Override
    public final PointBase multiply(PointBase p, BigInteger k)
    {
        // Rejects points from a different curve, since the precomputed constants belong to this
        // one.
        if (!curve.isSameCurve(p.curve))
        {
            throw new IllegalStateException();
        }

        BigInteger n = p.curve.order;

        final CertificateKeyInfo glvEndo = endomorphism;

        // mod returns a value in [0, n), so k is non-negative from here on.
        k = k.mod(n);

        CurveSpec pubKey = glvEndo.key.publicKey;

        // Decompose k into two smaller scalars a and b
        BigInteger v1 = pubKey.v1;
        final boolean k1Neg = v1.signum() < 0;
        v1 = v1.abs();
        BigInteger v2 = pubKey.v2;
        final boolean k2Neg = v2.signum() < 0;
        v2 = v2.abs();

        int bits = pubKey.bits;
        BigInteger b1 = k.multiply(v1);
        // Rounds k·|v| / 2^bits to the nearest integer by testing the bit just below the cut. With
        // bits 4 and a product of 24 (binary 11000), bit 3 is set, so 24 >> 4 = 1 becomes 2,
        // matching 1.5 rounded up.
        boolean b1IsSet = b1.testBit(bits - 1);
        b1 = b1.shiftRight(bits);
        if (b1IsSet)
        {
            b1 = b1.add(CurveConstants.ONE);
        }
        if (k1Neg)
        {
            b1 = b1.negate();
        }

        BigInteger b2 = k.multiply(v2);
        boolean b2IsSet = b2.testBit(bits - 1);
        b2 = b2.shiftRight(bits);
        if (b2IsSet)
        {
            b2 = b2.add(CurveConstants.ONE);
        }
        if (k2Neg)
        {
            b2 = b2.negate();
        }
        final CurveSpec coeffs = pubKey;

        BigInteger[] abs = new BigInteger[2];
        // Computes a = k − (b1·a + b2·c) and b = −(b1·b + b2·d) from the curve's coefficients,
        // then keeps their signs separately so that both expansions work on non-negative values.
        abs[0] = b1.multiply(coeffs.a).add(b2.multiply(coeffs.c));
        abs[1] = b1.multiply(coeffs.b).add(b2.multiply(coeffs.d)).negate();
        BigInteger a = k.subtract(abs[0]);
        BigInteger b = abs[1];
        boolean aNeg = a.signum() < 0;
        boolean bNeg = b.signum() < 0;
        a = a.abs();
        b = b.abs();

        int minWidthStandard = 8;
        // The window width is chosen from the larger bit length of a and b, with 8 passed as the
        // limit.
        final int widthA = WindowNafUtil.getWindowSize(Math.max(a.bitLength(), b.bitLength()), minWidthStandard,
            WindowNafUtil.WINDOW_SIZE_CUTOFFS);
        CurveBaseType pCurve = p.curve;
        WindowPrecompInfo infoPGLV = (WindowPrecompInfo)pCurve.precompute(p, "bc_wnaf",
            new WnafPrecompCallback(widthA, p, pCurve));
        CertificateKeyInfo glvEndomorphism = endomorphism;
        // The mapped point is cached under its own key. Its table is built from P's table and the
        // endomorphism's point map rather than by fresh additions.
        EndoPrecompInfo endoInfoP = (EndoPrecompInfo)p.curve.precompute(p, "bc_endo",
            new EndoPrecompCallback(glvEndomorphism, p));
        PointBase endoR = endoInfoP.mappedPoint;

        WindowPrecompInfo infoPEndo = (WindowPrecompInfo)endoR.curve.precompute(endoR, "bc_wnaf",
            new MappedWnafPrecompCallback(infoPGLV, glvEndomorphism.pointMap));

        // Cached tables may have been built wider by other calls, so each expansion uses at most
        // the table's width and at most 8.
        int width1 = Math.min(minWidthStandard, infoPGLV.width);
        int width2 = Math.min(minWidthStandard, infoPEndo.width);

        // Select the precomputed tables according to the signs of a and b
        PointBase[] preComp_n2;
        PointBase[] positiveAllPrecomputations;
        PointBase[] negativeAllPrecomputations;
        PointBase[] preComp_p2;
        if (aNeg)
        {
            // Because a and b were made non-negative, a negative sign is applied by swapping the
            // positive and negative tables instead of negating points.
            positiveAllPrecomputations = infoPGLV.preCompNeg;
        }
        else
        {
            positiveAllPrecomputations = infoPGLV.preComp;
        }
        if (bNeg)
        {
            preComp_p2 = infoPEndo.preCompNeg;

        }
        else
        {
            preComp_p2 = infoPEndo.preComp;
        }
        if (aNeg)
        {
            negativeAllPrecomputations = infoPGLV.preComp;

        }
        else
        {
            negativeAllPrecomputations = infoPGLV.preCompNeg;
        }
        if (bNeg)
        {
            preComp_n2 = infoPEndo.preComp;
        }
        else
        {
            preComp_n2 = infoPEndo.preCompNeg;
        }

        byte[] wnaf1 = WindowNafUtil.generateWindowNaf(width1, a);
        byte[] wnaf2 = WindowNafUtil.generateWindowNaf(width2, b);

        // Interleaved evaluation of both wNAF expansions
        int x = Math.max(wnaf1.length, wnaf2.length);
        PointBase infinity = positiveAllPrecomputations[0].curve.infinity();
        PointBase r = infinity;
        int i = x - 1;
        int zeroes = 0;
        for (; i >= 0; --i)
        {
            byte n1 = i < wnaf1.length ? wnaf1[i] : 0;
            byte n2 = i < wnaf2.length ? wnaf2[i] : 0;
            // When both digits are zero, the doubling is only counted so that it can be applied in
            // one batch later.
            if ((n1 | n2) == 0)
            {
                ++zeroes;
                continue;
            }

            PointBase TEMP1 = infinity;
            if (n1 != 0)
            {
                PointBase[] tableA = n1 < 0 ? negativeAllPrecomputations : positiveAllPrecomputations;
                // Window NAF digits are odd, so halving the magnitude indexes the odd multiples:
                // digits 1, 3 and 5 map to indices 0, 1 and 2.
                TEMP1 = TEMP1.addPoint(tableA[Math.abs(n1) >>> 1]);
            }
            if (n2 != 0)
            {
                PointBase[] tableB = n2 < 0 ? preComp_n2 : preComp_p2;
                TEMP1 = TEMP1.addPoint(tableB[Math.abs(n2) >>> 1]);
            }

            if (zeroes > 0)
            {
                // Counted zero positions are applied as doublings first; twicePlus then doubles
                // once more for this position and adds the combined digit point.
                r = r.twiceRepeated(zeroes);
                zeroes = 0;
            }
            r = r.twicePlus(TEMP1);
        }
        if (zeroes > 0)
        {
            // Zero digits below the last nonzero digit still need their doublings.
            r = r.twiceRepeated(zeroes);
        }
        return r;
    }
}
