package com.pelreza.presentation.features.documentview.renderutils;

import com.pelreza.R;

/**
 * Returns color resource IDs; the regular color is the theme's primary text color, not a status
 * color.
 */
public final class MetaRendererOtherRes implements MetadataRenderer.OtherResource {
    @Override
    public int colorWarning() {
        return R.color.status_warning;
    }

    @Override
    public int colorError() {
        return R.color.status_error;
    }

    @Override
    public int colorRegular() {
        return R.color.text_theme_primary;
    }
}
