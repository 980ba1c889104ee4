/*
 * Parameter base that adds a fixed string label and passes its boolean flag to BaseParams.
 */
package com.ixlevan;

public abstract class LabeledValue
  extends BaseParams
{
  public final String label;
  
  public LabeledValue(String paramString, boolean paramBoolean)
  {
    super(paramBoolean);
    this.label = paramString;
  }
}
