package com.pelreza;

/**
 * Lets callers enable or disable the drawer.
 */
public interface DrawerLocker {
  /**
   * true enables the drawer and false disables it. Nothing reports whether the change took effect.
   */
  public void setDrawerEnabled(boolean enabled);
}
