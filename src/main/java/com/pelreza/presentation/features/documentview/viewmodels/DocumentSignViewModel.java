package com.pelreza.presentation.features.documentview.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pelreza.utils.Event;

public final class DocumentSignViewModel extends ViewModel {
    /**
     * Stays null until setShowDocumentSignedToast runs. Each call there replaces it with a new
     * Event.
     */
    public Event _showDocumentSignedToast;

    public final Event getShowDocumentSignedToast() {
        return _showDocumentSignedToast;
    }

    public final void setShowDocumentSignedToast() {
        _showDocumentSignedToast = new Event(true);
    }
}
