/*
 * Request built on RequestBase with the scoped type and common fields. It then appends up to two
 * string values to multi-valued parameters: the first string under SCOPES and the second under
 * EXTRA_SCOPES.
 */
package com.ixlevan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScopedRequest
  extends RequestBase
{
  public ScopedRequest(CharSequence paramCharSequence, String paramString1, String paramString2, CharSequence paramCharSequence1, String paramString3, boolean paramBoolean, TextOptions paramTextOptions)
  {
    super(CipherParams.SCOPED_TYPE, paramCharSequence, null, paramCharSequence1, paramBoolean, paramString3, paramTextOptions, null, 0);
    LinkedHashMap localObject = this.params;
    String str = CipherParams.SCOPES;
    // A null or empty string is skipped, so no key is created for it.
    if ((paramString1 != null) && (paramString1.length() != 0))
    {
      String localValue = paramString1.toString();
      List localList = (List)localObject.get(str);
      // The value is appended to any list the base constructor already put under the key, so an
      // existing entry gains one item instead of being replaced.
      if (localList == null) {
        localList = new ArrayList();
      }
      localList.add(localValue);
      localObject.put(str, localList);
    }
    localObject = this.params;
    str = CipherParams.EXTRA_SCOPES;
    if ((paramString2 != null) && (paramString2.length() != 0))
    {
      String localValue = paramString2.toString();
      List localList = (List)localObject.get(str);
      if (localList == null) {
        localList = new ArrayList();
      }
      localList.add(localValue);
      localObject.put(str, localList);
    }
  }
}
