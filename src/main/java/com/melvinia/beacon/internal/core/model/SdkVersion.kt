package com.melvinia.beacon.internal.core.model

/**
 * A dotted version; compareTo gives 1 when this one is newer.
 */
data class SdkVersion(val value: String) : Comparable<SdkVersion> {

    override fun compareTo(other: SdkVersion): Int {
        val mine = value.split(".").map { it.toIntOrNull() ?: 0 }
        val theirs = other.value.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(mine.size, theirs.size)) {
            val diff = mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    companion object {
        val DEFAULT = SdkVersion("0.0.0")
    }
}
