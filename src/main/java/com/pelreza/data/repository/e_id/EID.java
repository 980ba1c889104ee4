package com.pelreza.data.repository.e_id;

import androidx.annotation.Nullable;

import com.pelreza.R;
import com.pelreza.data.repository.e_id.signicatid.SignicatId;

/**
 * The ways a user proves who they are: the name shown for each, the sign-in screen it opens, and
 * the continue label of the session-expired screen.
 */
public enum EID {
    AUDKENNI(R.string.audkenni, R.id.actionShowSmartIdAuth, R.string.session_expired_continue_audkenni),
    BANK_ID(R.string.norwayEIDmobile, R.id.actionShowBankIdUrl, R.string.session_expired_continue_norwayEID_mobile, SignicatId.BANK_ID),
    EMAIL_OTP(R.string.otp, R.id.actionShowOtpAuth, R.string.session_expired_continue_otp),
    EPARAKSTS(R.string.eParakst, R.id.actionShowEParakstsUrl, R.string.session_expired_continue_eParakst),
    FTN_ID(R.string.ftn_id_mobile, R.id.actionShowBankIdUrl, R.string.session_expired_continue_ftn, SignicatId.FTN_ID),
    ITS_ME_EID(R.string.itsme, R.id.actionShowBankIdUrl, R.string.session_expired_continue_itsme, SignicatId.ITSME_EID),
    MIT_ID(R.string.mitId, R.id.actionShowBankIdUrl, R.string.session_expired_continue_mitId, SignicatId.MIT_ID),
    MOBILE_ID(R.string.mobileID, R.id.actionShowMobileIdAuth, R.string.session_expired_continue_mobile),
    MOBILE_ID_IS(R.string.mobileIDIceland, R.id.actionShowMobileIdAuth, R.string.session_expired_continue_islandicEID),
    SMART_ID(R.string.smart_id, R.id.actionShowSmartIdAuth, R.string.session_expired_continue_smart),
    SMART_ID_V3(R.string.smart_id, R.id.actionShowSmartIdAuthV3, R.string.session_expired_continue_smart),
    SSO(R.string.login_with_view_controller_sso_title, R.id.showSsoAuth, R.string.session_expired_continue_sso),
    SWEDISH_BANK_ID(R.string.swedishBankId, R.id.actionShowBankIdUrl, R.string.session_expired_continue_swedishBankId, SignicatId.SWEDISH_BANK_ID);

    public final int nameStringId;

    public final int sessionExpiredText;

    private final int action;

    /**
     * The Signicat service behind this e-ID's web sign-in and signing; null for the others.
     */
    @Nullable
    public final SignicatId signicatId;

    EID(int nameStringId, int action, int sessionExpiredText) {
        this(nameStringId, action, sessionExpiredText, null);
    }

    EID(int nameStringId, int action, int sessionExpiredText, SignicatId signicatId) {
        this.nameStringId = nameStringId;
        this.action = action;
        this.sessionExpiredText = sessionExpiredText;
        this.signicatId = signicatId;
    }

    /**
     * The navigation action from the method list to this e-ID's sign-in screen.
     */
    public int getAction() {
        return action;
    }
}
