package com.pelreza.presentation.features.documentview.renderutils;

import com.pelreza.R;

/**
 * Maps each metadata status to a drawable resource ID; callers get IDs, not drawables, and must
 * resolve them against a context themselves.
 */
public final class MetaRendererIconRes implements MetadataRenderer.IconResource {
    @Override
    public int resWarning() {
        return R.drawable.ic_status_warning;
    }

    @Override
    public int resError() {
        return R.drawable.ic_status_error;
    }

    @Override
    public int resSignSmartId() {
        return R.drawable.ic_account_sign_smart_id;
    }

    @Override
    public int resSignMobileId() {
        return R.drawable.ic_account_sign_mobile_id;
    }

    @Override
    public int resSignWithNote() {
        return R.drawable.ic_sign_with_note;
    }

    /**
     * Shares ic_status_approved with DocumentSignRendererIconRes.resIconApproved, so editing that
     * drawable changes both renderers.
     */
    @Override
    public int resApprove() {
        return R.drawable.ic_status_approved;
    }

    @Override
    public int resSealBlue() {
        return R.drawable.ic_qes_seal;
    }

    @Override
    public int resSealGreen() {
        return R.drawable.ic_advanced_seal;
    }

    @Override
    public int resSigned() {
        return R.drawable.ic_status_valid;
    }

    @Override
    public int resDecline() {
        return R.drawable.ic_status_declined;
    }

    @Override
    public int resParticipantSignerReason() {
        return R.drawable.ic_signer_reason;
    }

    @Override
    public int resParticipantMissedDeadline() {
        return R.drawable.ic_status_deadline;
    }
}
