/*
 * Handles the choice from a confirmation dialog. CANCEL does nothing, and DELETE calls
 * deleteSigningFromAll on the fragment's view model.
 */
package com.pelreza.presentation.features.documentview

import com.pelreza.presentation.features.commonviews.SelectInfoOptionListener
import com.pelreza.presentation.features.commonviews.SimpleInfoDialog

class DeleteAllSigningOptionListener(private val fragment: DocumentViewFragment) : SelectInfoOptionListener {

    override fun onOptionSelected(option: SimpleInfoDialog.Option) {
        // Every option is logged before it is acted on, CANCEL included, under the fragment's tag.
        fragment.logger.d("DocumentViewFragment", "option selected: $option")
        fragment.apply {
            when (option) {
                SimpleInfoDialog.Option.CANCEL -> {
                }
                // The view model is read from the fragment when the option arrives, not when the
                // listener is built.
                SimpleInfoDialog.Option.DELETE -> viewModel.deleteSigningFromAll()
            }
        }
    }
}
