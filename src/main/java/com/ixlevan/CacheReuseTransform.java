/*
 * Either reuses an existing CacheEntry or builds a new one from a template. A marker is reused
 * when it is a CacheEntry whose size and slot arrays are at least as large as the template's.
 * Otherwise each template slot is scaled by the context element into a fresh entry, and so is the
 * prototype when present. Negated copies of the scaled slots are then filled in as derived points.
 */
package com.ixlevan;

public final class CacheReuseTransform
  implements Transform
{
  public final boolean cloneDerived;
  public final ElementHolder context;
  public final CacheEntry template;
  
  public CacheReuseTransform(CacheEntry paramCacheEntry, ElementHolder paramElementHolder)
  {
    this.template = paramCacheEntry;
    // Always true here, so apply both requires derived arrays on reuse and fills them when
    // building.
    this.cloneDerived = true;
    this.context = paramElementHolder;
  }
  
  @Override
  public final Marker apply(Marker paramMarker)
  {
    CacheEntry localCacheEntry;
    if ((paramMarker instanceof CacheEntry)) {
      localCacheEntry = (CacheEntry)paramMarker;
    } else {
      localCacheEntry = null;
    }
    int j = this.template.size;
    int i = this.template.slots.length;
    boolean bool = this.cloneDerived;
    // Reuse the given entry when it is already large enough
    if ((localCacheEntry != null) && (localCacheEntry.size >= j) && (localCacheEntry.slots != null) && (localCacheEntry.slots.length >= i) && ((!bool) || ((localCacheEntry.derived != null) && (localCacheEntry.derived.length >= i))))
    {
      // Each reuse lowers remaining by one but never below zero; an entry already at zero is still
      // reused.
      if (localCacheEntry.remaining > 0) {
        localCacheEntry.remaining -= 1;
      }
      return localCacheEntry;
    }
    CacheEntry localResult = new CacheEntry();
    // A fresh entry starts with the template's remaining count, not a decremented one.
    localResult.remaining = this.template.remaining;
    PointBase localPrototype = this.template.prototype;
    if (localPrototype != null) {
      localResult.prototype = localPrototype.scale(this.context.element);
    }
    PointBase[] localObject2 = this.template.slots;
    PointBase[] localObject1 = new PointBase[localObject2.length];
    for (int k = 0; k < localObject2.length; k++) {
      localObject1[k] = localObject2[k].scale(this.context.element);
    }
    localResult.slots = localObject1;
    localResult.size = j;
    if (this.cloneDerived)
    {
      PointBase[] localDerived = new PointBase[localObject1.length];
      for (int k = 0; k < localObject1.length; k++) {
        // derived[k] negates the already-scaled slot k, so derived lines up with slots index for
        // index.
        localDerived[k] = localObject1[k].negate();
      }
      localResult.derived = localDerived;
    }
    return localResult;
  }
}
