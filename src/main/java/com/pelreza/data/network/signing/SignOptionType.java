/*
 * Lists five sign option kinds; $ENTRIES caches them once, in declaration order, as a Kotlin
 * EnumEntries list returned by getEntries.
 */
package com.pelreza.data.network.signing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignOptionType {
    VIDEO,
    SMS,
    MULTI,
    EID,
    SSO;

    private static final EnumEntries<SignOptionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SignOptionType> getEntries() {
        return $ENTRIES;
    }
}
