package com.pelreza.utils.resource.errors;

import com.pelreza.utils.resource.Resource;

import strings.StringTable;

/**
 * Recoverable error whose message comes from a fixed string table entry.
 */
public final class NeedUpgradePlanError extends Resource.Error.RecoverableError {
    public final boolean updateSuggested;

    /**
     * updateSuggested is stored as given and only read back through the getter.
     */
    public NeedUpgradePlanError(boolean updateSuggested) {
        super(StringTable.get(1801));

        this.updateSuggested = updateSuggested;
    }

    public final boolean getUpdateSuggested() {
        return this.updateSuggested;
    }
}
