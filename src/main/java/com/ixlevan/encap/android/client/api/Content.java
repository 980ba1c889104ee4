package com.ixlevan.encap.android.client.api;

import strings.StringDecoder;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Serializable holder of a payload with title, type and expiry date, and all four fields are
 * public and mutable.
 */
public class Content
  implements Serializable
{
  public byte[] data;
  public long expiryDate;
  public CharSequence title;
  public CharSequence type;
  /** Returns the value of the 'title' attribute if it has been assigned.
   * @return The value of the 'title' attribute.
   */
  public CharSequence getTitle() {
    return title;
  }


  /** Checks whether the 'title' field has been set.
   * @return true if the 'title' field has been set, false otherwise.
   */
  public boolean hasTitle() {
    return title != null;
  }


  /** Checks whether the 'type' field has been set.
   * @return true if the 'type' field has been set, false otherwise.
   */
  public boolean hasType() {
    return type != null;
  }


  /** Returns the value of the 'expiryDate' attribute if it has been assigned.
   * @return The value of the 'expiryDate' attribute.
   */
  public long getExpiryDate() {
    return expiryDate;
  }


  /** Checks whether the 'expiryDate' field has been set.
   * @return true if the 'expiryDate' field has been set, false otherwise.
   */
  public boolean hasExpiryDate() {
    // Zero stands for "not set", so an expiry date of exactly 0 reads as absent.
    return expiryDate != 0L;
  }


  /** Returns the value of the 'data' attribute if it has been assigned.
   * @return The value of the 'data' attribute.
   */
  public byte[] getData() {
    return data;
  }


  /** Checks whether the 'data' field has been set.
   * @return true if the 'data' field has been set, false otherwise.
   */
  public boolean hasData() {
    return data != null;
  }


  public void setTitle(CharSequence value) {
    this.title = value;
  }

  public void setType(CharSequence value) {
    this.type = value;
  }

  public void setData(byte[] value) {
    this.data = value;
  }

  /**
   * Compares data, title and expiry date with another object.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (null == o) return false;
    if (!(o instanceof Content)) return false;
    Content other = (Content)o;
    if (data == null && other.getData() != null) return false; else if (data != null && !Arrays.equals(data, other.getData())) return false;
    if (title == null && other.getTitle() != null) return false; else if (title != null && !title.equals(other.getTitle())) return false;
    if (expiryDate != other.getExpiryDate()) return false;

    return true;
  }

  /**
   * Hashes data, title and expiry date.
   */
  @Override
  public int hashCode() {
    long result = 31L;
    if (data != null) {
      // This assignment replaces the starting 31 instead of combining with it.
      result = 31L * Arrays.hashCode(data);
    }
    if (title != null) {
      result = result * title.hashCode();
    }
    // The long product is truncated to its low 32 bits by the int cast.
    return (int) (result * expiryDate);
  }

  /**
   * Writes only the fields that are set, with the same separator between each pair, and data is
   * shown decoded as UTF-8 text.
   */
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer(getClass().getName()).append('[');
    boolean elementWritten = false;
    if (hasTitle()) {
      buffer.append("title=").append(title);
      elementWritten = true;
    }
    if (hasType()) {
      if (elementWritten)
        buffer.append(StringDecoder.decode(1958));
      buffer.append("type=").append(type);
      elementWritten = true;
    }
    if (hasExpiryDate()) {
      if (elementWritten)
        buffer.append(StringDecoder.decode(1958));
      buffer.append("expiryDate=").append(expiryDate);
      elementWritten = true;
    }
    if (hasData()) {
      if (elementWritten)
        buffer.append(StringDecoder.decode(1958));
      buffer.append("data=").append(new String(data, StandardCharsets.UTF_8));
    }
    buffer.append(']');
    return buffer.toString();
  }

}
