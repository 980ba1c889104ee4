package com.melvinia.beacon.internal.presentation.ui.reply

import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import y0.ContactFormField

internal sealed class ComposeReplyModel : ViewState {

    /**
     * The reply being written: its text and attachments, and whether it can be sent.
     */
    data class Form(
        val contactForm: ContactFormConfigApi,
        val subject: String,
        val fields: Map<String, ContactFormField>,
        val canSend: Boolean,
        val draft: String
    ) : ComposeReplyModel()

    object Sending : ComposeReplyModel()

    object Sent : ComposeReplyModel()

    data class SendFailed(val throwable: Throwable) : ComposeReplyModel()
}
