package com.pelreza.data.repository.e_id;

import com.pelreza.R;

/**
 * The ways a user proves who they are: the name shown for each, the sign-in screen it opens, and
 * the continue label of the session-expired screen.
 */
public enum EID {
    AUDKENNI(R.string.audkenni, R.id.actionShowMobileIdAuth, R.string.session_expired_continue_audkenni),
    BANK_ID(R.string.norwayEIDmobile, R.id.actionShowBankIdUrl, R.string.session_expired_continue_norwayEID_mobile),
    EMAIL_OTP(R.string.otp, R.id.actionShowOtpAuth, R.string.session_expired_continue_otp),
    EPARAKSTS(R.string.eParakst, R.id.actionShowEParakstsUrl, R.string.session_expired_continue_eParakst),
    FTN_ID(R.string.ftn_id_mobile, R.id.actionShowBankIdUrl, R.string.session_expired_continue_ftn),
    ITS_ME_EID(R.string.itsme, R.id.actionShowBankIdUrl, R.string.session_expired_continue_itsme),
    MIT_ID(R.string.mitId, R.id.actionShowBankIdUrl, R.string.session_expired_continue_mitId),
    MOBILE_ID(R.string.mobileID, R.id.actionShowMobileIdAuth, R.string.session_expired_continue_mobile),
    MOBILE_ID_IS(R.string.mobileIDIceland, R.id.actionShowMobileIdAuth, R.string.session_expired_continue_islandicEID),
    SMART_ID(R.string.smart_id, R.id.actionShowSmartIdAuth, R.string.session_expired_continue_smart),
    SMART_ID_V3(R.string.smart_id, R.id.actionShowSmartIdAuthV3, R.string.session_expired_continue_smart),
    SSO(R.string.login_with_view_controller_sso_title, R.id.showSsoAuth, R.string.session_expired_continue_sso),
    SWEDISH_BANK_ID(R.string.swedishBankId, R.id.actionShowBankIdUrl, R.string.session_expired_continue_swedishBankId);

    public final int nameStringId;

    public final int sessionExpiredText;

    private final int action;

    EID(int nameStringId, int action, int sessionExpiredText) {
        this.nameStringId = nameStringId;
        this.action = action;
        this.sessionExpiredText = sessionExpiredText;
    }

    /**
     * The navigation action from the method list to this e-ID's sign-in screen.
     */
    public int getAction() {
        return action;
    }
}
