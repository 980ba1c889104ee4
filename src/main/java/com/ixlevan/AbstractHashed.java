/*
 * Base for messages, with a hash cache field starting at zero.
 */
package com.ixlevan;

public abstract class AbstractHashed implements MessageInterface {
    protected int memoizedHashCode = 0;
}
