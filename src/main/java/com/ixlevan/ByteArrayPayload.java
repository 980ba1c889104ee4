/*
 * Payload that keeps a byte array passed through ArrayUtils.cloneBytes, with the flag true and a
 * tag given to PayloadBase.
 */
package com.ixlevan;

public final class ByteArrayPayload
  extends PayloadBase
{
  public final byte[] payload;
  
  public ByteArrayPayload(EncodingTag paramEncodingTag, byte[] paramArrayOfByte)
  {
    super(true, paramEncodingTag);
    this.payload = ArrayUtils.cloneBytes(paramArrayOfByte);
  }
}
