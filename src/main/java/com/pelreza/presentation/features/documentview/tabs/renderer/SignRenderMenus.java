package com.pelreza.presentation.features.documentview.tabs.renderer;

import strings.StringTable;

public final class SignRenderMenus {
    public final boolean isVisibleMenuApprove;
    public final boolean isVisibleMenuDownload;
    public final boolean isVisibleMenuSigning;

    public final boolean isVisibleMenuDownload() {
        return this.isVisibleMenuDownload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignRenderMenus)) {
            return false;
        }
        SignRenderMenus signRenderMenus = (SignRenderMenus) obj;
        // Compares all three flags, the same fields hashCode combines, so equal objects always
        // hash alike.
        return this.isVisibleMenuApprove == signRenderMenus.isVisibleMenuApprove && this.isVisibleMenuSigning == signRenderMenus.isVisibleMenuSigning && this.isVisibleMenuDownload == signRenderMenus.isVisibleMenuDownload;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix of Boolean hashes (true 1231, false 1237); all true
        // gives (1231*31+1231)*31+1231 = 1,222,383.
        return (((Boolean.hashCode(this.isVisibleMenuApprove) * 31) + Boolean.hashCode(this.isVisibleMenuSigning)) * 31) + Boolean.hashCode(this.isVisibleMenuDownload);
    }

    @Override
    public String toString() {
        return StringTable.get(1091) + this.isVisibleMenuApprove + ", isVisibleMenuSigning=" + this.isVisibleMenuSigning + ", isVisibleMenuDownload=" + this.isVisibleMenuDownload + ")";
    }

    /**
     * The argument order is approve, signing, download; swapping two booleans still compiles.
     */
    public SignRenderMenus(boolean isVisibleMenuApprove, boolean isVisibleMenuSigning, boolean isVisibleMenuDownload) {
        this.isVisibleMenuApprove = isVisibleMenuApprove;
        this.isVisibleMenuSigning = isVisibleMenuSigning;
        this.isVisibleMenuDownload = isVisibleMenuDownload;
    }
}
