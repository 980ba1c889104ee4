/*
 * Splits and spreads bits with fixed mask-and-shift steps, putting a word's bits into even
 * positions or pulling them back out.
 */
package com.ixlevan;

public abstract class BitInterleave {

   public static
   void interleaveLongs( final int count, final long[] in, final long[] out ) {

      for( int i = 0, j = 0; i < count; i++ ) {
         long x = in[i];

         x = BitOps.mixBits( x, 0x00000000FFFF0000L, 16 );
         x = BitOps.mixBits( x, 0x0000FF000000FF00L, 8 );
         x = BitOps.mixBits( x, 0x00F000F000F000F0L, 4 );
         x = BitOps.mixBits( x, 0x0C0C0C0C0C0C0C0CL, 2 );
         x = BitOps.mixBits( x, 0x2222222222222222L, 1 );

         // Each input fills two output slots, its even bits and then its odd bits shifted down, so
         // out needs 2 * count entries.
         out[ j++ ] = x & 0x5555555555555555L;
         out[ j++ ] = ( x >>> 1 ) & 0x5555555555555555L;
      }

   }

   public static
   long deinterleaveLong( long x ) {

      x = BitOps.mixBits( x, 0x2222222222222222L, 1 );
      x = BitOps.mixBits( x, 0x0C0C0C0C0C0C0C0CL, 2 );
      x = BitOps.mixBits( x, 0x00F000F000F000F0L, 4 );
      x = BitOps.mixBits( x, 0x0000FF000000FF00L, 8 );
      x = BitOps.mixBits( x, 0x00000000FFFF0000L, 16 );

      return x;
   }

   public static
   int spreadInt16( int i ) {

      i &= 0x0000FFFF;      // high-order bits are zero
      i = (i | (i << 8)) & 0x00FF00FF;
      i = (i | (i << 4)) & 0x0F0F0F0F;
      i = (i | (i << 2)) & 0x33333333;
      // Each step doubles the gaps, moving bit k to bit 2k; for example 3 (binary 11) becomes 5
      // (binary 0101).
      i = (i | (i << 1)) & 0x55555555;

      return i;
   }

}
