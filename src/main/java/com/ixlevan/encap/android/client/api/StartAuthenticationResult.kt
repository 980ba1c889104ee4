package com.ixlevan.encap.android.client.api

import com.ixlevan.AuthState
import com.ixlevan.encap.android.client.api.ssf.face.ServerSideFaceInit
import strings.StringTable
import java.io.Serializable
import java.util.Arrays

/**
 * Start Authentication Result class
 */
open class StartAuthenticationResult(val context: AuthState) : StartResult(), Serializable {

    // TODO is there a point to this in Java?
    val contextTitle: String?
    val contextContent: ByteArray?
    val contextMIME: String?

    // TODO translate to getters for language autocompletion?
    val minPinCodeLength: Int
        get() = inputConfig.minLength

    val maxPinCodeLength: Int
        get() = inputConfig.maxLength

    val pinCodeType: InputType
        get() = inputConfig.inputType

    /**
     * The constructor leaves these empty and null. They are assigned after construction.
     */
    var authMethodsForAuthentication: List<Any?> = listOf()
    var serverSideFaceInit: ServerSideFaceInit? = null


    /**
     * These are captured once from context at construction.
     */
    init {
        this.contextTitle = context.title
        this.contextContent = context.content
        this.contextMIME = context.mimeType
    }

    /**
     * The base members come first, then the authentication-specific ones, separated by commas.
     */
    override fun membersToString(): String {
        return super.membersToString() +
            StringTable.lookup(990) + authMethodsForAuthentication +
            ", minPinCodeLength=" + minPinCodeLength +
            ", maxPinCodeLength=" + maxPinCodeLength +
            ", pinCodeType=" + pinCodeType +
            ", contextTitle=" + contextTitle +
            ", contextContent=" + Arrays.toString(contextContent) +
            ", contextMIME=" + contextMIME +
            ", serverSideFaceInit=" + serverSideFaceInit
    }

    /**
     * The runtime class name is used, so subclasses print their own name.
     */
    override fun toString(): String {
        return javaClass.getName() + "[" + membersToString() + "]"
    }
}
