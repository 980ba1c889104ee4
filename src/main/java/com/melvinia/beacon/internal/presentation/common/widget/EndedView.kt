package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.EndedBinding
import beacon.ui.ext.setVisible

/**
 * What a finished message or chat shows: a heading, a text, and where to go next.
 */
internal class EndedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = EndedBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(
        header: String,
        description: String,
        returnLabel: String,
        onReturn: () -> Unit,
        secondaryLabel: String? = null,
        onSecondary: (() -> Unit)? = null
    ) {
        binding.headerText.text = header
        binding.descriptionText.text = description
        binding.returnHomeButton.text = returnLabel
        binding.returnHomeButton.setOnClickListener { onReturn() }
        binding.secondaryButton.setVisible(secondaryLabel != null)
        binding.secondaryButton.text = secondaryLabel
        binding.secondaryButton.setOnClickListener { onSecondary?.invoke() }
    }
}
