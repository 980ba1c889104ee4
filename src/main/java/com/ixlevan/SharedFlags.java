/*
 * Holds process-wide static state: a singleton instance, a lock object and an AtomicBoolean field
 * that stays null until assigned.
 */
package com.ixlevan;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedFlags
{
  public static final SharedFlags INSTANCE = new SharedFlags();
  public static AtomicBoolean runningUnderTest;
  public static final Object lock = new Object();
}
