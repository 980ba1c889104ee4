/*
 * Elliptic curve over a 283-bit field, built on ECCurveBase. The constructor sets coefficient a to
 * 1, b from a looked-up hex string, the group order, cofactor 2 and coordinate system 6. Field
 * elements, points and point tables are all created as Sect283 types. Each curve instance keeps
 * one point at infinity and hands it out on request.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class Sect283Curve
  extends ECCurveBase
{
  public static final FieldElement[] presetPoints = { new Sect283FieldElement(CurveConstants.BASE_X) };
  /**
   * Created once per curve with null coordinates, and returned by every getInfinity call on this
   * instance.
   */
  public final Sect283Point infinity = new Sect283Point(this, null, null);
  
  public Sect283Curve()
  {
    super(283, 5, 7, 12);
    BigInteger localBigInteger = BigInteger.valueOf(1L);
    
    this.a = new Sect283FieldElement(localBigInteger);
    localBigInteger = new BigInteger(1, ByteCodec.fromHex(StringTable.instance.lookup(426)));
    this.b = new Sect283FieldElement(localBigInteger);
    
    this.order = new BigInteger(1, ByteCodec.fromHex("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
    
    this.cofactor = BigInteger.valueOf(2L);
    // This must agree with supportsCoordinateSystem, which accepts only 6.
    this.coordinateSystem = 6;
  }
  
  @Override
  public final PointBase getInfinity()
  {
    return this.infinity;
  }
  
  @Override
  public final CurveBaseType cloneCurve()
  {
    // A fresh curve is built from the same fixed constants rather than copied field by field.
    Sect283Curve localCurve = new Sect283Curve();
    return localCurve;
  }
  
  @Override
  public final FieldElement fromBigInteger(BigInteger paramBigInteger)
  {
    return new Sect283FieldElement(paramBigInteger);
  }
  
  @Override
  public final PointBase createPoint(FieldElement paramFieldElement1, FieldElement paramFieldElement2)
  {
    Sect283Point localPoint = new Sect283Point(this, paramFieldElement1, paramFieldElement2);
    return localPoint;
  }
  
  @Override
  public final PointBase createPoint(FieldElement paramFieldElement1, FieldElement paramFieldElement2, FieldElement[] paramArrayOfFieldElement)
  {
    Sect283Point localPoint = new Sect283Point(this, paramFieldElement1, paramFieldElement2, paramArrayOfFieldElement);
    return localPoint;
  }
  
  @Override
  public final PointTable createPointTable(PointBase[] paramArrayOfPointBase, int paramInt)
  {
    // Each point takes 10 limbs: 5 for x followed by 5 for y
    long[] arrayOfLong = new long[paramInt * 10];
    int j = 0;
    // Only the first paramInt points are read, and each needs Sect283FieldElement coordinates or
    // the casts fail; three points fill 30 longs, with the second point at offsets 10 to 14 for x
    // and 15 to 19 for y.
    for (int i = 0; i < paramInt; i++)
    {
      PointBase localPointBase = paramArrayOfPointBase[i];
      
      FieldCopy.copyLimbs5(j, ((Sect283FieldElement)localPointBase.x).limbs, arrayOfLong);
      FieldCopy.copyLimbs5(j + 5, ((Sect283FieldElement)localPointBase.y).limbs, arrayOfLong);
      j += 10;
    }
    Sect283PointTable localPointTable = new Sect283PointTable(this, paramInt, arrayOfLong);
    return localPointTable;
  }
  
  @Override
  public final int getFieldSize()
  {
    return 283;
  }
  
  @Override
  public final boolean isKoblitz()
  {
    return false;
  }
  
  @Override
  public final boolean supportsCoordinateSystem(int paramInt)
  {
    return paramInt == 6;
  }
}
