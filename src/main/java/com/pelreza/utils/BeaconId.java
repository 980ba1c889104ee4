package com.pelreza.utils;

import strings.StringTable;

public final class BeaconId {

    public static final BeaconId INSTANCE = new BeaconId();

    public final String getSupportId() {
        String currentLocale = UtilsKt.getCurrentLocale();
        // The hash only narrows the branch and equals confirms it, e.g. "de".hashCode() is 3201.
        // Any other locale falls through to the default.
        switch (currentLocale.hashCode()) {
            case 3201:
                if (currentLocale.equals("de")) return "YOUR_BEACON_ID_1";
                break;
            case 3464:
                if (currentLocale.equals("lt")) return "YOUR_BEACON_ID_2";
                break;
            case 3521:
                if (currentLocale.equals(StringTable.getString(2651)))
                    return "YOUR_BEACON_ID_3";
                break;
        }
        return "YOUR_BEACON_ID_DEFAULT";
    }
}
