/*
 * Wraps the shared default message instance and adds nothing else.
 */
package com.ixlevan;

public final class DefaultMessage extends CopyableWrapper {
  public DefaultMessage() {
    super(DefaultProtoInstance.DEFAULT_INSTANCE);
  }
}
