package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FormBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.ui.ext.addAfterTextListener
import beacon.ui.ext.setVisible
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageViewState
import model.Attachment
import model.FormState
import org.koin.core.component.inject

/**
 * The contact form's fields: name, email, subject, message, custom fields and attachments.
 */
internal class MessageFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinAccess {

    private val strings: BeaconStrings by inject()
    val binding = FormBinding.inflate(LayoutInflater.from(context), this, true)
    private var filled = false

    val name: String get() = binding.nameText.text?.toString().orEmpty()
    val email: String get() = binding.emailText.text?.toString().orEmpty()
    val subject: String get() = binding.subjectText.text?.toString().orEmpty()
    val message: String get() = binding.bodyText.text?.toString().orEmpty()
    val fields: Map<CustomField, CustomFieldValue> get() = binding.customFields.fieldValues

    fun setup(
        onName: (String) -> Unit,
        onEmail: (String) -> Unit,
        onSubject: (String) -> Unit,
        onMessage: (String) -> Unit
    ) {
        binding.nameInputLayout.hint = strings.nameLabel()
        binding.emailInputLayout.hint = strings.emailLabel()
        binding.subjectInputLayout.hint = strings.subjectLabel()
        binding.bodyInputLayout.hint = strings.messageLabel()
        binding.nameText.addAfterTextListener { onName(it.toString()) }
        binding.emailText.addAfterTextListener { onEmail(it.toString()) }
        binding.subjectText.addAfterTextListener { onSubject(it.toString()) }
        binding.bodyText.addAfterTextListener { onMessage(it.toString()) }
    }

    /**
     * The first form fills the fields from the draft or the app's values; later ones only show
     * errors and attachments.
     */
    fun render(
        form: SendMessageViewState.SendMessageForm,
        onCustomField: (CustomField, CustomFieldValue) -> Unit,
        onRemoveAttachment: (Attachment) -> Unit
    ) {
        binding.nameInputLayout.setVisible(form.config.showName)
        binding.subjectInputLayout.setVisible(form.config.showSubject)
        binding.emailInputLayout.setVisible(form.isVisitor)
        if (!filled) {
            filled = true
            // Only values there are: a blank filled in reaches the reducer as a cleared field and shows its error.
            form.prefilledForm.name.ifEmpty { null }?.let(binding.nameText::setText)
            form.prefilledForm.email.ifEmpty { null }?.let(binding.emailText::setText)
            form.prefilledForm.subject.ifEmpty { null }?.let(binding.subjectText::setText)
            form.prefilledForm.message.ifEmpty { null }?.let(binding.bodyText::setText)
            binding.customFields.render(form.customFields, form.customFieldValues, form.formState.customFields, onCustomField)
        }
        showErrors(form.formState)
        binding.attachments.render(form.attachments.values, onRemoveAttachment)
    }

    fun showErrors(state: FormState) {
        binding.nameInputLayout.error = if (state.nameError) strings.nameLabel() else null
        binding.emailInputLayout.error = if (state.emailError) strings.emailValidationError() else null
        binding.subjectInputLayout.error = if (state.subjectError) strings.subjectLabel() else null
        binding.bodyInputLayout.error = if (state.messageError) strings.messageLabel() else null
    }
}
