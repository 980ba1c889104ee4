package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ComposerBottomBarBinding

/**
 * The bar under a form: attach a file, send.
 */
internal class BeaconComposerBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ComposerBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(sendLabel: String, onSend: () -> Unit, onAttach: () -> Unit) {
        binding.sendButton.text = sendLabel
        binding.sendButton.setOnClickListener { onSend() }
        binding.addAttachment.setOnClickListener { onAttach() }
    }

    fun setAttachEnabled(enabled: Boolean) {
        binding.addAttachment.isEnabled = enabled
    }
}
