package com.pelreza.utils

import app.strings.j_2

// Represents the current status of the network call.
class NetworkState(val status: Status,/* A user displayable message for the current network status.*/
                   val msg: String) {
    /**
     * This is not a data class, so comparing against LOADED or LOADING checks for these exact
     * instances, not for equal status and message.
     */
    companion object {
        //Returns a NetworkState object with status {@link Status#SUCCESS}.
        val LOADED = NetworkState(Status.SUCCESS, j_2.a(3198))

        //Returns a NetworkState object with status {@link Status#LOADING}.
        val LOADING = NetworkState(Status.LOADING, "Running")
    }

    override fun toString(): String {
        return "NetworkState(status=$status, msg='$msg')"
    }
}
