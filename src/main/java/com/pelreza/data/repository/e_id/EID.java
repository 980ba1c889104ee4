package com.pelreza.data.repository.e_id;

import androidx.annotation.Nullable;

import com.pelreza.R;
import com.pelreza.data.repository.e_id.signicatid.SignicatId;

/**
 * The ways a user proves who they are: the name shown for each, and the sign-in screen it opens.
 */
public enum EID {
    AUDKENNI(R.string.audkenni, R.id.actionShowMobileIdAuth),
    BANK_ID(R.string.norwayEIDmobile, R.id.actionShowBankIdUrl, SignicatId.BANK_ID),
    EMAIL_OTP(R.string.otp, R.id.actionShowOtpAuth),
    EPARAKSTS(R.string.eParakst, R.id.actionShowEParakstsUrl),
    FTN_ID(R.string.ftn_id_mobile, R.id.actionShowBankIdUrl, SignicatId.FTN_ID),
    ITS_ME_EID(R.string.itsme, R.id.actionShowBankIdUrl, SignicatId.ITSME_EID),
    MIT_ID(R.string.mitId, R.id.actionShowBankIdUrl, SignicatId.MIT_ID),
    MOBILE_ID(R.string.mobileID, R.id.actionShowMobileIdAuth),
    MOBILE_ID_IS(R.string.mobileIDIceland, R.id.actionShowMobileIdAuth),
    SMART_ID(R.string.smart_id, R.id.actionShowSmartIdAuth),
    SMART_ID_V3(R.string.smart_id, R.id.actionShowSmartIdAuthV3),
    SSO(R.string.login_with_view_controller_sso_title, R.id.showSsoAuth),
    SWEDISH_BANK_ID(R.string.swedishBankId, R.id.actionShowBankIdUrl, SignicatId.SWEDISH_BANK_ID);

    public final int nameStringId;

    private final int action;

    /**
     * The Signicat service behind this e-ID's web sign-in and signing; null for the others.
     */
    @Nullable
    public final SignicatId signicatId;

    EID(int nameStringId, int action) {
        this(nameStringId, action, null);
    }

    EID(int nameStringId, int action, SignicatId signicatId) {
        this.nameStringId = nameStringId;
        this.action = action;
        this.signicatId = signicatId;
    }

    /**
     * The navigation action from the method list to this e-ID's sign-in screen.
     */
    public int getAction() {
        return action;
    }
}
