/*
 * ASN.1 primitive value over a byte array, encoded with tag 28. toString writes a looked-up
 * prefix, then the length in short or long form, then the content bytes, all as uppercase hex.
 * Equality and hashCode both come from the byte contents.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

public final class HexBytesValue
  extends Asn1Object
{
  public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
  public final byte[] bytes;
  
  public HexBytesValue(byte[] paramArrayOfByte)
  {
    // The array is stored as given, so later changes by the caller show up in encoding, equality
    // and hashCode.
    this.bytes = paramArrayOfByte;
  }
  
  @Override
  public final void encode(Asn1Output paramAsn1Output, boolean paramBoolean)
    throws IOException
  {
    paramAsn1Output.write(paramBoolean, 28, this.bytes);
  }
  
  @Override
  public final int encodedLength(boolean paramBoolean)
  {
    int i = this.bytes.length;
    int j;
    if (paramBoolean) {
      j = 1;
    } else {
      j = 0;
    }
    j = Asn1Length.sizeOf(i, j, i);
    return j;
  }
  
  @Override
  public final boolean contentEquals(Asn1Object paramAsn1Object)
  {
    if (!(paramAsn1Object instanceof HexBytesValue)) {
      return false;
    }
    HexBytesValue localHexBytesValue = (HexBytesValue)paramAsn1Object;
    return Arrays.equals(this.bytes, localHexBytesValue.bytes);
  }
  
  @Override
  public final int hashCode()
  {
    int i = ArrayUtils.hashByteArray(this.bytes);
    return i;
  }
  
  @Override
  public final boolean isConstructed()
  {
    return false;
  }
  
  @Override
  public final String toString()
  {
    int i1 = this.bytes.length;
    int j = Asn1Output.sizeOfLength(i1);
    // The buffer is sized for two hex characters per content byte and per byte counted by
    // sizeOfLength, plus 3.
    StringBuffer localObject1 = new StringBuffer((i1 + j) * 2 + 3);
    localObject1.append(StringTable.instance.lookup(546));
    // Lengths below 128 take one byte in short form, for example 5 prints as "05".
    if (i1 < 128)
    {
      localObject1.append(HEX_DIGITS[(i1 >>> 4 & 0xF)]);
      localObject1.append(HEX_DIGITS[(i1 & 0xF)]);
    }
    else
    {
      // Long form length: 0x80 | number of length bytes, then the length bytes big-endian
      byte[] localObject3 = new byte[5];
      j = localObject3.length;
      int k;
      // Bytes fill the 5-byte buffer from the end; length 300 (0x012C) puts 0x2C at index 4 and
      // 0x01 at index 3, leaving k at 3.
      while (true)
      {
        k = j - 1;
        localObject3[k] = ((byte)i1);
        i1 >>>= 8;
        if (i1 == 0) {
          break;
        }
        j = k;
      }
      j = k - 1;
      // For that example the leading byte is (5 - 3) | 0x80 = 0x82, so the length prints as
      // "82012C".
      localObject3[j] = ((byte)(localObject3.length - k | 0x80));
      while (j < localObject3.length)
      {
        // m is sign-extended from the byte, but the shift and the 0xF masks keep only its low 8
        // bits, so 0x82 still prints as "82".
        int m = localObject3[j];
        localObject1.append(HEX_DIGITS[(m >>> 4 & 0xF)]);
        localObject1.append(HEX_DIGITS[(m & 0xF)]);
        j += 1;
      }
    }
    for (j = 0; j < this.bytes.length; j++)
    {
      int m = this.bytes[j];
      localObject1.append(HEX_DIGITS[(m >>> 4 & 0xF)]);
      localObject1.append(HEX_DIGITS[(m & 0xF)]);
    }
    return localObject1.toString();
  }
}
