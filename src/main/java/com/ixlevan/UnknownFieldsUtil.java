/*
 * Clears the dirty flag on the unknown-field set of an object, which must be a ProtoBase or the
 * cast throws ClassCastException.
 */
package com.ixlevan;

public final class UnknownFieldsUtil
{
  public static void clearUnknownFieldsFlag(Object paramObject)
  {
    UnknownFieldSet localUnknownFieldSet = ((ProtoBase)paramObject).unknownFields;
    if (localUnknownFieldSet.dirty) {
      localUnknownFieldSet.dirty = false;
    }
  }
}
