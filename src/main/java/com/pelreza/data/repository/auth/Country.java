package com.pelreza.data.repository.auth;

import com.pelreza.R;
import com.pelreza.utils.stringsprovider.StringsProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The countries a user can sign in from: their code, name, flag and phone prefix.
 */
public enum Country {
    AUSTRIA("at", R.string.country_name_at, R.drawable.ic_flag_at, "+43"),
    AUSTRALIA("au", R.string.country_name_au, R.drawable.ic_flag_au, "+61"),
    BELGIUM("be", R.string.country_name_be, R.drawable.ic_flag_be, "+32"),
    BULGARIA("bg", R.string.country_name_bg, R.drawable.ic_flag_bg, "+359"),
    SWITZERLAND("ch", R.string.country_name_ch, R.drawable.ic_flag_ch, "+41"),
    CYPRUS("cy", R.string.country_name_cy, R.drawable.ic_flag_cy, "+357"),
    CZECHIA("cz", R.string.country_name_cz, R.drawable.ic_flag_cz, "+420"),
    GERMANY("de", R.string.country_name_de, R.drawable.ic_flag_de, "+49"),
    DENMARK("dk", R.string.country_name_dk, R.drawable.ic_flag_dk, "+45"),
    ESTONIA("ee", R.string.country_name_ee, R.drawable.ic_flag_ee, "+372"),
    SPAIN("es", R.string.country_name_es, R.drawable.ic_flag_es, "+34"),
    FINLAND("fi", R.string.country_name_fi, R.drawable.ic_flag_fi, "+358"),
    FRANCE("fr", R.string.country_name_fr, R.drawable.ic_flag_fr, "+33"),
    UNITED_KINGDOM("gb", R.string.country_name_gb, R.drawable.ic_flag_gb, "+44"),
    GREECE("gr", R.string.country_name_gr, R.drawable.ic_flag_gr, "+30"),
    CROATIA("hr", R.string.country_name_hr, R.drawable.ic_flag_hr, "+385"),
    HUNGARY("hu", R.string.country_name_hu, R.drawable.ic_flag_hu, "+36"),
    IRELAND("ie", R.string.country_name_ie, R.drawable.ic_flag_ie, "+353"),
    ICELAND("is", R.string.country_name_is, R.drawable.ic_flag_is, "+354"),
    ITALY("it", R.string.country_name_it, R.drawable.ic_flag_it, "+39"),
    LIECHTENSTEIN("li", R.string.country_name_li, R.drawable.ic_flag_li, "+423"),
    LITHUANIA("lt", R.string.country_name_lt, R.drawable.ic_flag_lt, "+370"),
    LUXEMBOURG("lu", R.string.country_name_lu, R.drawable.ic_flag_lu, "+352"),
    LATVIA("lv", R.string.country_name_lv, R.drawable.ic_flag_lv, "+371"),
    MALTA("mt", R.string.country_name_mt, R.drawable.ic_flag_mt, "+356"),
    NETHERLANDS("nl", R.string.country_name_nl, R.drawable.ic_flag_nl, "+31"),
    NORWAY("no", R.string.country_name_no, R.drawable.ic_flag_no, "+47"),
    POLAND("pl", R.string.country_name_pl, R.drawable.ic_flag_pl, "+48"),
    PORTUGAL("pt", R.string.country_name_pt, R.drawable.ic_flag_pt, "+351"),
    ROMANIA("ro", R.string.country_name_ro, R.drawable.ic_flag_ro, "+40"),
    SWEDEN("se", R.string.country_name_se, R.drawable.ic_flag_se, "+46"),
    SLOVENIA("si", R.string.country_name_si, R.drawable.ic_flag_si, "+386"),
    SLOVAKIA("sk", R.string.country_name_sk, R.drawable.ic_flag_sk, "+421"),
    TURKEY("tr", R.string.country_name_tr, R.drawable.ic_flag_tr, "+90"),
    UKRAINE("ua", R.string.country_name_ua, R.drawable.ic_flag_ua, "+380");

    public final String countryCodeString;

    public final int titleStringId;

    public final int flagDrawableId;

    public final String phonePrefixString;

    Country(String countryCodeString, int titleStringId, int flagDrawableId, String phonePrefixString) {
        this.countryCodeString = countryCodeString;
        this.titleStringId = titleStringId;
        this.flagDrawableId = flagDrawableId;
        this.phonePrefixString = phonePrefixString;
    }

    /**
     * Countries with an e-ID of their own, through which the biometric authenticator is activated.
     */
    public boolean supportsEncap() {
        for (EIDCountryRelation relation : EIDCountryRelation.values()) {
            if (relation.country == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * All countries by their shown name; with onlySupportEncap, only those that support biometrics.
     */
    public static List<Country> sortAllByName(StringsProvider stringsProvider, boolean onlySupportEncap) {
        List<Country> countries = new ArrayList<>();
        for (Country country : values()) {
            if (!onlySupportEncap || country.supportsEncap()) {
                countries.add(country);
            }
        }
        countries.sort(Comparator.comparing(country -> stringsProvider.getString(country.titleStringId)));
        return countries;
    }

    /**
     * The country with this code in any case, or null.
     */
    public static Country fromCountryCode(String countryCode) {
        if (countryCode == null) {
            return null;
        }
        String code = countryCode.toLowerCase(Locale.ROOT);
        for (Country country : values()) {
            if (country.countryCodeString.equals(code)) {
                return country;
            }
        }
        return null;
    }

    public static Country codeToCountry(String countryCode) {
        return fromCountryCode(countryCode);
    }
}
