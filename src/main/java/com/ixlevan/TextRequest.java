/*
 * Request2 with a fixed text type constant and null as its fourth argument.
 */
package com.ixlevan;

public final class TextRequest extends Request2 {
  public TextRequest(CharSequence name, String description, TextOptions options) {
    super(StringConstants.TEXT_TYPE, name, description, null, options);
  }
}
