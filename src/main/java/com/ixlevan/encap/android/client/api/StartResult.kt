package com.ixlevan.encap.android.client.api

import strings.StringTable
import java.io.Serializable

/**
 * Base class of the start results.
 */
// TODO @Keep
abstract class StartResult : Serializable, Result {

    var inputConfig : InputConfig
        internal set
    var registrationId : String?
        internal set
    var serverConfiguredAuthMethods : List<Any?>
        internal set

    /**
     * Defaults are an empty InputConfig, no server-configured methods and no registration id.
     * Subclass init blocks run after this and may overwrite them.
     */
    init {
        inputConfig = InputConfig()
        serverConfiguredAuthMethods = listOf()
        registrationId = null
    }

    /**
     * Brute force comparison of objects
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different StartResult subclasses can be equal. Only inputConfig,
        // serverConfiguredAuthMethods and registrationId are compared.
        if (other == null || other !is StartResult) return false
        if (inputConfig != other.inputConfig) return false
        if (!serverConfiguredAuthMethods.equals(other.serverConfiguredAuthMethods)) return false
        if (registrationId == null && other.registrationId != null) return false
        else if (!registrationId.equals(other.registrationId)) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = inputConfig.hashCode()
        hash *= 31
        hash *= serverConfiguredAuthMethods.hashCode()
        // registrationId contributes to the hash only when it is non-null.
        registrationId?.let {
            hash *= it.hashCode()
        }
        return hash
    }

    /**
     * Returns the common result parameters as a string, so that subclasses
     * can print them first in their toString.
     */
    open fun membersToString(): String {
        // The class name and brackets are left out. Each toString adds its own around this.
        return StringTable.lookup(3993) + serverConfiguredAuthMethods + ", inputConfig=" + inputConfig + ", registrationId=" + registrationId
    }

}
