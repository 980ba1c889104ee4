package com.melvinia.beacon.internal.presentation.common.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ChatBottomBarBinding
import beacon.ui.ext.onTypingChanged

/**
 * The chat's composer: the message, an attachment, send; typing is told as it starts and stops.
 */
internal class ChatComposerBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ChatBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private const val TYPING_IDLE_MILLIS = 2000L
    }

    fun setup(onSend: (String) -> Unit, onAttach: () -> Unit, onTyping: (Boolean) -> Unit) {
        binding.sendButton.setOnClickListener {
            val text = binding.messageInput.text?.toString().orEmpty()
            if (text.isNotBlank()) {
                binding.messageInput.setText("")
                onSend(text)
            }
        }
        binding.attachmentIcon.setOnClickListener { onAttach() }
        binding.messageInput.onTypingChanged(TYPING_IDLE_MILLIS, onTyping)
    }
}
