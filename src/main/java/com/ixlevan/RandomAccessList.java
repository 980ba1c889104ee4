/*
 * A List that is also marked RandomAccess and adds an index-based subListAt.
 */
package com.ixlevan;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
   RandomAccessList subListAt(final int p0);
}
