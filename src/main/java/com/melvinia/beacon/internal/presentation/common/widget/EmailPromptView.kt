package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.EmailPromptBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import com.melvinia.common.extensions.isValidEmail
import org.koin.core.component.inject

/**
 * Asks for the email the customer's conversations are under.
 */
internal class EmailPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinAccess {

    private val strings: BeaconStrings by inject()
    val binding = EmailPromptBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(onEmail: (String) -> Unit) {
        binding.emailPromptText.text = strings.confirmEmailToViewConversations()
        binding.emailPromptInputLayout.hint = strings.emailLabel()
        binding.saveEmailButton.text = strings.continueTo()
        binding.saveEmailButton.setOnClickListener {
            val email = binding.emailPromptEditText.text?.toString().orEmpty()
            if (email.isValidEmail()) {
                binding.emailPromptInputLayout.error = null
                onEmail(email)
            } else {
                binding.emailPromptInputLayout.error = strings.emailValidationError()
            }
        }
    }
}
