/*
 * Declares a MessageTypeBase subtype that adds no members of its own.
 */
package com.ixlevan;

public final class EmptyMessageType extends MessageTypeBase {
}
