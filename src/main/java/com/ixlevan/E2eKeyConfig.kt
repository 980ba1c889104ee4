/*
 * Holds an end-to-end key together with its name and timeout, and gives it equality, hashing and a
 * string form.
 */
package com.ixlevan

import strings.StringTable

class E2eKeyConfig(
    @JvmField
    val e2eKey: ByteArray,
    @JvmField
    val name: String,
    @JvmField
    val timeout: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is E2eKeyConfig) return false
        // Fields are compared in order: name, then key, then timeout. The first difference returns
        // false.
        if (name != other.name) return false
        // Keys are compared by reference
        if (e2eKey != other.e2eKey) return false
        return timeout == other.timeout
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The key contributes to the hash through its byte contents.
        result = 31 * result + e2eKey.contentHashCode()
        result = 31 * result + timeout.hashCode()
        return result
    }

    /**
     * The string form prints every byte of the key.
     */
    override fun toString(): String =
        "${StringTable.lookup(3787)}$name, e2eKey=${e2eKey.contentToString()}, timeout=$timeout)"
}
