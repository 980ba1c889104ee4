package com.melvinia.beacon.internal.presentation.ui.message

import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import mvi.ViewEvent

internal sealed class SendMessageEvent : ViewEvent {
    /**
     * The form holds as many attachments as it takes.
     */
    object Ready : SendMessageEvent()
    object NotReady : SendMessageEvent()
    data class DraftEnabled(val enabled: Boolean) : SendMessageEvent()
    object DraftDisabled : SendMessageEvent()
    data class AttachmentFailed(val exception: AttachmentUploadException) : SendMessageEvent()
}
