package com.pelreza.data.repository.auth;

import com.pelreza.R;
import com.pelreza.data.repository.e_id.EID;

import java.util.ArrayList;
import java.util.List;

/**
 * Which e-ID serves which country, with the icon its row shows. SSO serves every country, and
 * Biometrics (no e-ID) stands for the biometric authenticator.
 */
public enum EIDCountryRelation {
    LT_MOBILE_ID(Country.LITHUANIA, EID.MOBILE_ID, R.drawable.ic_mobile_id),
    LT_SMART_ID(Country.LITHUANIA, EID.SMART_ID, R.drawable.ic_smart_id),
    LT_SMART_ID_V3(Country.LITHUANIA, EID.SMART_ID_V3, R.drawable.ic_smart_id),
    LV_SMART_ID(Country.LATVIA, EID.SMART_ID, R.drawable.ic_smart_id),
    LV_SMART_ID_V3(Country.LATVIA, EID.SMART_ID_V3, R.drawable.ic_smart_id),
    LV_EPARAKSTS(Country.LATVIA, EID.EPARAKSTS, R.drawable.ic_eparaksts),
    EE_MOBILE_ID(Country.ESTONIA, EID.MOBILE_ID, R.drawable.ic_mobile_id_ee),
    EE_SMART_ID(Country.ESTONIA, EID.SMART_ID, R.drawable.ic_smart_id),
    EE_SMART_ID_V3(Country.ESTONIA, EID.SMART_ID_V3, R.drawable.ic_smart_id),
    IS_AUDKENNI(Country.ICELAND, EID.AUDKENNI, R.drawable.ic_audkenni_v2),
    IS_MOBILE_ID(Country.ICELAND, EID.MOBILE_ID_IS, R.drawable.ic_mobile_is),
    NO_BANK_ID(Country.NORWAY, EID.BANK_ID, R.drawable.ic_bankid_no),
    SE_BANK_ID(Country.SWEDEN, EID.SWEDISH_BANK_ID, R.drawable.ic_bankid_sw),
    DK_MIT_ID(Country.DENMARK, EID.MIT_ID, R.drawable.ic_mit_id),
    FI_FTN_ID(Country.FINLAND, EID.FTN_ID, R.drawable.ic_ftn),
    BE_ITS_ME(Country.BELGIUM, EID.ITS_ME_EID, R.drawable.ic_itsme_id),
    EMAIL_OTP(null, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    SSO(null, EID.SSO, R.drawable.ic_sso_ms),
    Biometrics(null, null, R.drawable.ic_biometrics);

    public final Country country;

    public final EID eID;

    public final Integer iconResId;

    EIDCountryRelation(Country country, EID eID, Integer iconResId) {
        this.country = country;
        this.eID = eID;
        this.iconResId = iconResId;
    }

    public EID getEID() {
        return eID;
    }

    /**
     * The country's own e-IDs, then e-mail one-time code, which every country has; Biometrics
     * first when showEncap.
     */
    public static List<EIDCountryRelation> getEIdsByCountry(Country country, boolean showEncap) {
        List<EIDCountryRelation> relations = new ArrayList<>();
        if (showEncap) {
            relations.add(Biometrics);
        }
        for (EIDCountryRelation relation : values()) {
            if (relation.country != null && relation.country == country) {
                relations.add(relation);
            }
        }
        relations.add(EMAIL_OTP);
        return relations;
    }
}
