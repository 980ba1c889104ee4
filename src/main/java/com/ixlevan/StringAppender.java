/*
 * Appends four strings to a ProviderBase in the fixed order winner, loser, redo, undo.
 */
package com.ixlevan;

public abstract class StringAppender {
  public static void appendAll(ProviderBase target, String winner, String loser, String redo, String undo) {
    target.append(winner);
    target.append(loser);
    target.append(redo);
    target.append(undo);
  }
}
