package com.pelreza.data.repository.e_id;

import com.pelreza.R;

/**
 * The ways a user proves who they are: the name shown for each, and the sign-in screen it opens.
 */
public enum EID {
    AUDKENNI(R.string.audkenni, R.id.actionShowMobileIdAuth),
    BANK_ID(R.string.norwayEIDmobile, R.id.actionShowBankIdUrl),
    EMAIL_OTP(R.string.otp, R.id.actionShowOtpAuth),
    EPARAKSTS(R.string.eParakst, R.id.actionShowEParakstsUrl),
    FTN_ID(R.string.ftn_id_mobile, R.id.actionShowBankIdUrl),
    ITS_ME_EID(R.string.itsme, R.id.actionShowBankIdUrl),
    MIT_ID(R.string.mitId, R.id.actionShowBankIdUrl),
    MOBILE_ID(R.string.mobileID, R.id.actionShowMobileIdAuth),
    MOBILE_ID_IS(R.string.mobileIDIceland, R.id.actionShowMobileIdAuth),
    SMART_ID(R.string.smart_id, R.id.actionShowSmartIdAuth),
    SMART_ID_V3(R.string.smart_id, R.id.actionShowSmartIdAuthV3),
    SSO(R.string.login_with_view_controller_sso_title, R.id.showSsoAuth),
    SWEDISH_BANK_ID(R.string.swedishBankId, R.id.actionShowBankIdUrl);

    public final int nameStringId;

    private final int action;

    EID(int nameStringId, int action) {
        this.nameStringId = nameStringId;
        this.action = action;
    }

    /**
     * The navigation action from the method list to this e-ID's sign-in screen.
     */
    public int getAction() {
        return action;
    }
}
