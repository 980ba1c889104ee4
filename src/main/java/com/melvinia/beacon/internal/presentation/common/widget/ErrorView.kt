/*
 * A LinearLayout that inflates an error layout into itself and fills that layout from a sealed
 * ErrorType. setErrorType maps each case to a title, a description, an icon and an optional
 * ErrorAction, taking fixed texts from the injected BeaconStrings. It then updates the title,
 * description, image and action button. One view can take repeated calls, because each call resets
 * all four.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.ErrorBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.setVisible
import beacon.ui.ext.show
import com.melvinia.beacon.ui.R
import com.melvinia.common.extensions.getLayoutInflater
import org.koin.core.component.inject

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinAccess {

    /**
     * Resolved from Koin on first use, inside setErrorType.
     */
    private val stringResolver: BeaconStrings by inject()

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = ErrorBinding.inflate(getLayoutInflater(), this, true)

    /**
     * Set an error type.
     *
     * @param errorType The error type to show in the view
     */
    internal fun setErrorType(
        errorType: ErrorType
    ): ErrorView {

        // Default icon, kept by GeneralError and BeaconViewStateError; every other branch replaces
        // it.
        var iconResId = R.drawable.hs_beacon_error_blocks
        // Each when branch must assign title, description and errorAction, so a new ErrorType
        // subclass needs its own branch here.
        val title: String
        val description: String
        val errorAction: ErrorAction?

        when (errorType) {
            is ErrorType.GeneralError -> {
                // The title of a general error is not shown
                title = ""
                description = errorType.description
                errorAction = errorType.errorAction
            }
            is ErrorType.ArticleDetailError -> {
                title = stringResolver.articleErrorTitle()
                description = errorType.description
                iconResId = R.drawable.hs_beacon_ic_article_error
                errorAction = errorType.errorAction
            }
            is ErrorType.BeaconViewStateError -> {
                title = ""
                // This text comes from the throwable through BeaconStrings, not from the caller.
                description = stringResolver.errorNetwork(errorType.throwable)
                errorAction = errorType.errorAction
            }
            is ErrorType.NoResults -> {
                title = errorType.title
                description = errorType.description
                iconResId = R.drawable.hs_beacon_ic_search_empty
                errorAction = errorType.errorAction
            }
            is ErrorType.MisconfigurationError -> {
                title = stringResolver.errorConfigTitle()
                description = stringResolver.errorConfig()
                iconResId = R.drawable.hs_beacon_ic_config_error
                errorAction = null
            }
        }

        // A blank title hides the view; GeneralError and BeaconViewStateError always set "", so
        // for them only the description shows.
        binding.title.apply {
            text = title
        }.setVisible(title.isBlank().not())

        binding.description.apply {
            text = description
        }.show()

        binding.image.setImageResource(iconResId)

        // Hiding the button here also clears a button left visible by an earlier call.
        if (errorAction == null) {
            binding.actionButton.hide()
            return this
        }

        binding.actionButton.apply {

            // Only empty text falls back to the default; whitespace-only text such as " " is kept
            // as given.
            text = errorAction.buttonText?.takeIf { it.isEmpty().not() }
                ?: stringResolver.tryAgain()

            // Replaces any listener set by an earlier call, so only the latest action runs.
            setOnClickListener {
                errorAction.onButtonClick()
            }

        }.show()

        return this
    }

    /**
     * MisconfigurationError carries no data because setErrorType takes all its texts from
     * BeaconStrings.
     */
    sealed class ErrorType {
        object MisconfigurationError : ErrorType()

        data class NoResults(
            val title: String,
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class ArticleDetailError(
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class BeaconViewStateError(
            val throwable: Throwable,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class GeneralError(
            val title: String? = null,
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()
    }

    /**
     * Error action to display in your error view.
     * @param buttonText A button text. If null or empty, a default string will be used.
     * @param onButtonClick Invoked when the actions button is clicked.
     * */
    data class ErrorAction(
        val buttonText: String? = null,
        val onButtonClick: () -> Unit
    )

}
