/*
 * Wraps EmptyRequest's shared default instance in a CopyableWrapper with no other setup.
 */
package com.ixlevan;

public final class EmptyRequestWrapper extends CopyableWrapper {
  public EmptyRequestWrapper() {
    super(EmptyRequest.DEFAULT_INSTANCE);
  }
}
