package com.pelreza.presentation.features.documentview.tabs.renderer.resource;

import com.pelreza.R;
import com.pelreza.presentation.features.documentview.tabs.renderer.DocumentSignRenderer;

/**
 * The approved icon is the drawable MetaRendererIconRes uses for resApprove; decline uses a
 * different one.
 */
public final class DocumentSignRendererIconRes implements DocumentSignRenderer.IconRes {
    @Override
    public int resIconApproved() {
        return R.drawable.ic_status_approved;
    }

    @Override
    public int resIconDeclined() {
        return R.drawable.ic_round_decline;
    }
}
