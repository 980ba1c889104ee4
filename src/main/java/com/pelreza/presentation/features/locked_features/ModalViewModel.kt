/*
 * Holds the sheet's click events and display values. onCloseClick and onCta post to dismiss and
 * cta, which ModalBottomSheet observes, and setModalType fills modalImage and textModalButton from
 * a ModalType.
 */
package com.pelreza.presentation.features.locked_features

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.utils.Event

class ModalViewModel : ViewModel() {

    val dismiss = SingleLiveEvent<Event<Unit>>()
    val cta = SingleLiveEvent<Event<Unit>>()
    val textModalButton = MutableLiveData<Int>()
    val modalImage = MutableLiveData<Int>()

    fun onCloseClick() {
        dismiss.value = Event(Unit)
    }

    fun onCta() {
        cta.value = Event(Unit)
    }

    fun setModalType(type: ModalType) {
        modalImage.value = type.modalImageRes
        // ACCOUNT_INFO and RESTRICTION have fixed labels; other types get the level button if they
        // carry a signature level, and the upgrade label if not.
        textModalButton.value = when (type) {
            ModalType.ACCOUNT_INFO -> R.string.continue_text
            ModalType.RESTRICTION -> R.string.document_view_controller_modal_button
            else -> if (type.signatureLevel != null) {
                R.string.document_view_controller_modal_button
            } else {
                R.string.upgrade_plan_modal_sheet_button_title
            }
        }
    }
}
