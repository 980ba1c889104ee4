package com.pelreza.presentation.features

import com.pelreza.data.network.signing.Signing

data class SignersData(
    var signers: List<Signing.Signer> = arrayListOf(),
    var addedSigners: MutableList<Signing.Signer> = arrayListOf()
) {
    /**
     * A new list with signers first, then addedSigners. Duplicates are kept.
     */
    val allParticipants: ArrayList<Signing.Signer> get() {
        val participants = ArrayList<Signing.Signer>()
        participants.addAll(signers)
        participants.addAll(addedSigners)
        return participants
    }
}
