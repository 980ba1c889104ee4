package com.pelreza.presentation.features.previewdocuments;

public interface SelectStatusClickListener {
    /**
     * Receives the selected status's value first, then its name.
     */
    void onStatusSelected(String value, String name);
}
