package com.melvinia.beacon.internal.presentation.ui.reply

import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import event.ViewEvent

internal sealed class ComposeReplyEvent : ViewEvent {
    data class UploadFailed(val error: AttachmentUploadException) : ComposeReplyEvent()
    data class DraftSaved(val canSend: Boolean) : ComposeReplyEvent()
    object EmptyContent : ComposeReplyEvent()
    object SubmitReady : ComposeReplyEvent()
    object SubmitIncomplete : ComposeReplyEvent()
}
