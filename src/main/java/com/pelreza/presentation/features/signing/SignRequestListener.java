package com.pelreza.presentation.features.signing;

import com.pelreza.data.network.signing.SignOptionType;
import com.pelreza.data.repository.e_id.EID;
import com.pelreza.presentation.features.documentview.DocumentDeclineType;

/**
 * Receives the user's choice: sign with the given EID and option, or decline with a reason.
 */
public interface SignRequestListener {

    void onSigningRequested(EID eid, SignOptionType signOptionType);

    void onDeclineRequested(DocumentDeclineType reason);
}
