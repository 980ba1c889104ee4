package com.pelreza.data.repository.auth;

import com.pelreza.R;
import com.pelreza.data.repository.e_id.EID;

import java.util.ArrayList;
import java.util.List;

/**
 * Which e-ID serves which country, with the icon its row shows. Every country has the e-mail
 * one-time code (declared after the e-IDs, so it lists last), SSO serves every country, and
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
    AT_EMAIL_OTP(Country.AUSTRIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    AU_EMAIL_OTP(Country.AUSTRALIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    BE_EMAIL_OTP(Country.BELGIUM, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    BG_EMAIL_OTP(Country.BULGARIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    CH_EMAIL_OTP(Country.SWITZERLAND, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    CY_EMAIL_OTP(Country.CYPRUS, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    CZ_EMAIL_OTP(Country.CZECHIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    DE_EMAIL_OTP(Country.GERMANY, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    DK_EMAIL_OTP(Country.DENMARK, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    EE_EMAIL_OTP(Country.ESTONIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    ES_EMAIL_OTP(Country.SPAIN, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    FI_EMAIL_OTP(Country.FINLAND, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    FR_EMAIL_OTP(Country.FRANCE, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    GB_EMAIL_OTP(Country.UNITED_KINGDOM, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    GR_EMAIL_OTP(Country.GREECE, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    HR_EMAIL_OTP(Country.CROATIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    HU_EMAIL_OTP(Country.HUNGARY, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    IE_EMAIL_OTP(Country.IRELAND, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    IS_EMAIL_OTP(Country.ICELAND, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    IT_EMAIL_OTP(Country.ITALY, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    LI_EMAIL_OTP(Country.LIECHTENSTEIN, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    LT_EMAIL_OTP(Country.LITHUANIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    LU_EMAIL_OTP(Country.LUXEMBOURG, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    LV_EMAIL_OTP(Country.LATVIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    MT_EMAIL_OTP(Country.MALTA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    NL_EMAIL_OTP(Country.NETHERLANDS, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    NO_EMAIL_OTP(Country.NORWAY, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    PL_EMAIL_OTP(Country.POLAND, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    PT_EMAIL_OTP(Country.PORTUGAL, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    RO_EMAIL_OTP(Country.ROMANIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    SE_EMAIL_OTP(Country.SWEDEN, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    SI_EMAIL_OTP(Country.SLOVENIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    SK_EMAIL_OTP(Country.SLOVAKIA, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    TR_EMAIL_OTP(Country.TURKEY, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
    UA_EMAIL_OTP(Country.UKRAINE, EID.EMAIL_OTP, R.drawable.ic_otp_mail),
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
     * The countries that have the e-ID, in the order of their first relation with it.
     */
    public static Country[] getCountriesByEID(EID eid) {
        List<Country> countries = new ArrayList<>();
        for (EIDCountryRelation relation : values()) {
            if (relation.eID == eid && relation.country != null && !countries.contains(relation.country)) {
                countries.add(relation.country);
            }
        }
        return countries.toArray(new Country[0]);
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
        return relations;
    }
}
