package com.melvinia.beacon.internal.presentation.common.widget.attachment

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.AttachmentItemBinding
import model.Attachment

/**
 * The files attached to a form, each with its size and a button that removes it.
 */
internal class AttachmentsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun render(attachments: Collection<Attachment>, onRemove: (Attachment) -> Unit) {
        removeAllViews()
        attachments.forEach { attachment ->
            val item = AttachmentItemBinding.inflate(LayoutInflater.from(context), this, true)
            item.fileName.text = attachment.name
            item.fileSize.text = Formatter.formatShortFileSize(context, attachment.documentFileCompat.length)
            item.deleteButton.setOnClickListener { onRemove(attachment) }
        }
    }
}
