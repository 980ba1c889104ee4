package com.ixlevan.encap.android.client.api

import com.ixlevan.AuthState
import strings.StringTable
import java.io.Serializable

/**
 * The data associated with a completed activation.
 */
class FinishActivationResult(val context: AuthState
) : FinishTokenResult(), Serializable {

    // TODO is there a point to this in Java?
    val contextTitle: String?
    val contextContent: ByteArray?
    val contextContentAsString: String?
    val contextMIME: String?

    init {
        // These values are captured once at construction. hasContextContent reads context.content
        // again on every call.
        contextTitle = context.title
        contextContent = context.content
        contextMIME = context.mimeType
        // Null or zero-length content maps to a fixed lookup string. Otherwise the bytes are
        // decoded as UTF-8.
        contextContentAsString = if (!hasContextContent()) StringTable.lookup(2242) else String(context.content!!)
    }

    /**
     * Predicate method which can be used to determine if there is
     * context to be displayed to the user for this activation response.
     *
     * @return `true` if there is a context response for this
     * activation, `false` otherwise
     */
    fun hasContextContent(): Boolean {
        // A zero-length array counts as no content, the same as null.
        return context.content != null && context.content!!.size != 0
    }

    /** `toString` implementation for this class.  */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(FinishActivationResult::class.java.name)
        sb.append("[")
        // The separator is written only when both parts appear. With neither part the output is
        // the class name followed by "[]".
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
