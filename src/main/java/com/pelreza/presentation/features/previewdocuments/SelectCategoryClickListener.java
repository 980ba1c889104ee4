package com.pelreza.presentation.features.previewdocuments;

public interface SelectCategoryClickListener {
    /**
     * Receives the selected category's value, its name and a permissions flag.
     */
    void onCategorySelected(String value, String name, boolean permissions);
}
