/*
 * Equality and hash depend only on key(). name() plays no part in either, and subclasses cannot
 * override these methods.
 */
package com.ixlevan

abstract class KeyedEntity {

    abstract fun name(): String

    abstract fun key(): String

    final override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (other !is KeyedEntity) {
            return false
        }
        return other.key() == key()
    }

    final override fun hashCode(): Int {
        return key().hashCode()
    }
}
