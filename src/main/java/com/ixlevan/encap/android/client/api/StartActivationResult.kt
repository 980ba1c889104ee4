package com.ixlevan.encap.android.client.api

import strings.StringTable
import java.io.Serializable

class StartActivationResult
    /**
     * authMethodsForActivation is kept as given. The server-configured list goes into the field
     * inherited from StartResult.
     */
    constructor(val authMethodsForActivation : List<Any?>, serverConfiguredAuthMethods: List<Any?>) : StartResult(), Serializable {

    // TODO translate to getters for language autocompletion?
    val minPinCodeLength: Int
        get() = inputConfig.minLength

    // This is read from inputConfig on each access, so it follows any later internal reassignment
    // of inputConfig.
    val maxPinCodeLength: Int
        get() = inputConfig.maxLength

    val pinCodeType: InputType
        get() = inputConfig.inputType

    init {
        // StartResult's init has already run and set an empty list, which this overwrites.
        this.serverConfiguredAuthMethods = serverConfiguredAuthMethods

    }

    /** `toString` implementation for this class.  */
    override fun toString(): String {
        return StartActivationResult::class.java.getName() +
                StringTable.lookup(2190) + minPinCodeLength +
                ", maxPinCodeLength=" + maxPinCodeLength +
                ", pinCodeType=" + pinCodeType +
                ", authMethodsForActivation=" + authMethodsForActivation +
                ", serverConfiguredAuthMethods=" + serverConfiguredAuthMethods +
            ", serverConfiguredAuthMethods=" + serverConfiguredAuthMethods +
            "]"
    }
}
