/*
 * Sealed result with exactly two cases, so a when over it needs no else branch.
 */
package com.pelreza.data.network.login.smartid_v3

import com.pelreza.data.network.login.CheckLoginStatusResponse
import app.strings.j_2

sealed class SmartIdV3StatusResult {

    /**
     * Waiting carries a nullable dynamic link, while Complete below carries a full
     * CheckLoginStatusResponse.
     */
    data class Waiting(
        val dynamicLink: CheckLoginStatusResponse.DynamicLink?
    ): SmartIdV3StatusResult() {
        override fun toString(): String {
            // Prefix text comes from j_2.a(2302), and a null link prints as null.
            return j_2.a(2302) + dynamicLink + ")"
        }
    }

    data class Complete(
        val response: CheckLoginStatusResponse
    ): SmartIdV3StatusResult() {

        override fun toString(): String {
            return "Complete(response=$response)"
        }
    }

}
