package com.ixlevan

import com.ixlevan.encap.android.client.api.ssf.face.ServerSideFaceInit

open class SessionSnapshot(val payload: Any?, val settings: InputRequirements?, val context: AuthState?, val method: AuthMethodSet?, authMethods: ArrayList<Any?>, fallbackMethods: ArrayList<Any?>, val serverSideFaceInit: ServerSideFaceInit?) {

    /**
     * These are read-only views of the constructor's lists.
     */
    val authMethods: List<Any?> = authMethods
    val fallbackMethods: List<Any?> = fallbackMethods

    /**
     * Two snapshots of the same runtime class are always equal, whatever their fields hold.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        return javaClass == other.javaClass
    }

    final override fun hashCode(): Int {
        // Equal snapshots hash alike, since equals ignores the fields.
        return 31
    }
}
