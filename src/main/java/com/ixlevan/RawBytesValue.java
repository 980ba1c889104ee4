/*
 * ASN.1 primitive value over a byte array, encoded with tag 26. It compares and hashes by byte
 * contents as HexBytesValue does, but toString renders the bytes through Base64Codec instead of
 * hex.
 */
package com.ixlevan;

import java.io.IOException;
import java.util.Arrays;

public final class RawBytesValue
  extends Asn1Object
{
  public final byte[] bytes;
  
  public RawBytesValue(byte[] paramArrayOfByte)
  {
    // The array is stored without copying, so it must not be changed afterwards if equality and
    // hashCode are to stay stable.
    this.bytes = paramArrayOfByte;
  }
  
  @Override
  public final void encode(Asn1Output paramAsn1Output, boolean paramBoolean)
    throws IOException
  {
    paramAsn1Output.write(paramBoolean, 26, this.bytes);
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
    if (!(paramAsn1Object instanceof RawBytesValue)) {
      return false;
    }
    RawBytesValue localRawBytesValue = (RawBytesValue)paramAsn1Object;
    return Arrays.equals(this.bytes, localRawBytesValue.bytes);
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
    String str = Base64Codec.encode(this.bytes);
    return str;
  }
}
