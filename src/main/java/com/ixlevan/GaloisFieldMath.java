/*
 * Arithmetic on binary polynomials stored as int bit masks, where bit i is the coefficient of x^i.
 * degree finds the highest set bit. modReduce takes a remainder by XOR-ing shifted copies of the
 * modulus. multiplyMod does shift-and-add multiplication, reducing the shifted operand as it goes.
 */
package com.ixlevan;

public abstract class GaloisFieldMath
{
  // Carry-less multiplication of two polynomials, reduced by the modulus polynomial paramInt3
  public static int multiplyMod(int paramInt1, int paramInt2, int paramInt3)
  {
    paramInt1 = modReduce(paramInt1, paramInt3);
    paramInt2 = modReduce(paramInt2, paramInt3);
    int i = 0;
    if (paramInt2 != 0)
    {
      // For modulus 0b1011 (degree 3), j is 8; once the shifted paramInt2 reaches 8, one XOR with
      // the modulus brings it back below 8.
      int j = 1 << degree(paramInt3);
      while (paramInt1 != 0)
      {
        if ((byte)(paramInt1 & 0x1) == 1) {
          i ^= paramInt2;
        }
        paramInt1 >>>= 1;
        paramInt2 <<= 1;
        if (paramInt2 >= j) {
          paramInt2 ^= paramInt3;
        }
      }
    }
    return i;
  }
  
  public static int modReduce(int paramInt1, int paramInt2)
  {
    // A zero modulus prints a message to stderr and returns 0 instead of throwing.
    if (paramInt2 == 0)
    {
      System.err.println(StringTable.instance.lookup(658));
      return 0;
    }
    while (degree(paramInt1) >= degree(paramInt2)) {
      // For example, 0b10011 mod 0b1011: the degrees are 4 and 3, XOR with 0b10110 gives 0b101 of
      // degree 2, and the loop stops.
      paramInt1 ^= paramInt2 << degree(paramInt1) - degree(paramInt2);
    }
    return paramInt1;
  }
  
  public static int degree(int paramInt)
  {
    // Zero yields -1, so a zero dividend never enters the modReduce loop.
    int i = -1;
    for (; paramInt != 0; paramInt >>>= 1) {
      i++;
    }
    return i;
  }
}
