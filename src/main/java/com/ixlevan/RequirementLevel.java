/*
 * Enum of requirement levels carrying the numbers 0 to 3, plus an UNRECOGNIZED member for values
 * it cannot map.
 */
package com.ixlevan;

public enum RequirementLevel
  implements EnumNumbered
{
  UNSET(0),
  REQUIRED(1),
  OPTIONAL(2),
  OFF(3),
  UNRECOGNIZED(-1);
  
  public static final int OFF_NUMBER = 3;
  public static final int OPTIONAL_NUMBER = 2;
  public static final int REQUIRED_NUMBER = 1;
  public static final int UNSET_NUMBER = 0;
  private static final Converter2 internalValueMap = new RequirementLevelConverter();
  private final int number;
  
  private RequirementLevel(int paramInt)
  {
    this.number = paramInt;
  }
  
  @Override
  public final int getNumber()
  {
    if (this != UNRECOGNIZED) {
      return this.number;
    }
    // UNRECOGNIZED has no usable number, so its stored -1 is never returned.
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }
  
  /**
   * Maps 0 to 3 to the named constants; any other number, -1 included, returns null rather than
   * UNRECOGNIZED.
   */
  public static RequirementLevel forNumber(int paramInt)
  {
    if (paramInt != 0)
    {
      if (paramInt != 1)
      {
        if (paramInt != 2)
        {
          if (paramInt != 3) {
            return null;
          }
          return OFF;
        }
        return OPTIONAL;
      }
      return REQUIRED;
    }
    return UNSET;
  }
}
