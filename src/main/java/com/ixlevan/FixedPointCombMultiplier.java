/*
 * Multiplies a point by a scalar with a fixed-point comb. A precomputed PointTable is cached on
 * the curve for the point, and the scalar is read as d columns of width bits each. Each column
 * indexes a table point that twicePlus accumulates, and the table's offset is added at the end.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class FixedPointCombMultiplier extends MultiplierBase {
  @Override
  public PointBase multiply(PointBase p, BigInteger n) {
    CurveBaseType c = p.curve;
    BigInteger order = c.order;
    // With no order known, the limit is the field size plus one bit.
    int bits = order == null ? c.getFieldSize() + 1 : order.bitLength();

    if (n.bitLength() > bits) {
      throw new IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order");
    }

    CurveBaseType pointCurve = p.curve;

    PointTable precomp = (PointTable) pointCurve.getOrCreateTable(p, StringTable.INSTANCE.get(3188), new PointProvider(pointCurve, p));
    LookupTable lookupTable = precomp.points;
    int width = precomp.width;

    // Ceiling division: bits 256 and width 5 give d = 52 and fullComb = 260.
    int d = (bits + width - 1) / width;

    PointBase r = c.getInfinity();

    int fullComb = d * width;

    int[] digits = ArrayOps.toIntArray(fullComb, n);

    for (int i = 0; i < d; ++i) {
      int val = 0;

      // gather one bit from each comb tooth into the lookup index
      for (int j = fullComb - 1 - i; j >= 0; j -= d) {
        // For i = 0 and d = 52 the teeth are bits 259, 207, 155, 103 and 51, highest first.
        int word = digits[j >>> 5] >>> (j & 31);
        // XOR with word >>> 1 before the shift cancels every bit of word but its lowest, so these
        // two lines equal val = (val << 1) | bit j.
        val = (val ^ (word >>> 1)) << 1;
        val = val ^ (word);
      }


      PointBase addend = lookupTable.lookup(val);
      r = r.twicePlus(addend);
    }

    return r.add(precomp.offset);
  }

}
