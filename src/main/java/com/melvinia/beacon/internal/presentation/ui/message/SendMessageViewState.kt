package com.melvinia.beacon.internal.presentation.ui.message

import app.model.AgentsUi
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.model.PreFilledForm
import model.Attachment
import model.FormState

internal sealed class SendMessageViewState : ViewState {

    /**
     * The contact form: what it shows, what the user entered, and whether it can be sent.
     */
    data class SendMessageForm(
        val agents: AgentsUi,
        val customFields: List<CustomField>,
        val config: ContactFormConfigApi,
        val attachments: Map<String, Attachment>,
        val formState: FormState,
        val valid: Boolean,
        val prefilledForm: PreFilledForm,
        val customFieldValues: MutableMap<String, String> = mutableMapOf(),
        val isVisitor: Boolean = true
    ) : SendMessageViewState()

    data class LoadError(val throwable: Throwable) : SendMessageViewState()

    data class FormStateChanged(val formState: FormState) : SendMessageViewState()

    data class MessageSent(val showPreviousMessages: Boolean) : SendMessageViewState()

    data class SendFailed(val throwable: Throwable) : SendMessageViewState()
}
