/*
 * Holds the original signers and those added later as two separate mutable lists.
 */
package com.pelreza.presentation.features

import com.pelreza.data.network.signing.Signing.Signer as SignerParticipant

data class SignersData(
    var signers: MutableList<SignerParticipant> = arrayListOf(),
    var addedSigners: MutableList<SignerParticipant> = arrayListOf()
) {
    /**
     * Builds a new list on each read, signers first and then addedSigners. Changes to the result
     * do not alter either source list.
     */
    val allParticipants: ArrayList<SignerParticipant> get() {
        val participants = ArrayList<SignerParticipant>()
        participants.addAll(signers)
        participants.addAll(addedSigners)
        return participants
    }
}
