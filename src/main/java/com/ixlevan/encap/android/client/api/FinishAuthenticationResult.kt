package com.ixlevan.encap.android.client.api

import com.ixlevan.AuthState
import strings.StringTable
import java.io.Serializable

/**
 * The data associated with a completed authentication.
 */
class FinishAuthenticationResult(
    val context: AuthState
) : FinishTokenResult(), Serializable {

    // TODO is there a point to this in Java?
    val contextTitle : String?
    val contextContent : ByteArray?
    val contextContentAsString : String?
    val contextMIME : String?

    init {
        contextTitle = context.title
        contextContent = context.content
        // hasContextContent can run inside init because it reads only context, which is assigned
        // before init. Null or empty content maps to a fixed lookup string; otherwise it is
        // decoded as UTF-8.
        contextContentAsString = if (!hasContextContent()) StringTable.lookup(743) else String(context.content!!)
        contextMIME = context.mimeType
    }

    /**
     * Predicate method which can be used to determine if there is
     * context to be displayed to the user for this authentication
     * response.
     *
     * @return `true` if there is a context response for this
     * authentication, `false` otherwise
     */
    fun hasContextContent(): Boolean {
        // A zero-length array counts as no content, the same as null.
        return context.content != null && context.content!!.size != 0
    }

    /** `toString` implementation for this class.  */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(FinishAuthenticationResult::class.java.name)
        sb.append("[")
        // The comma is added only when a response part follows. With neither part the output ends
        // in "[]".
        if (hasLastAttempt()) {
            sb.append("lastAttempt=")
            sb.append(lastAttempt)
            if (hasContextContent()) {
                sb.append(", ")
            }
        }
        if (hasContextContent()) {
            sb.append("responseType=")
            sb.append(responseType)
            sb.append(", responseContent.length=")
            sb.append(contextContent!!.size)
            sb.append(", responseContent[")
            sb.append(contextContentAsString)
            sb.append("]")
        }
        sb.append("]")
        return sb.toString()
    }
}
