/*
 * A custom toast-like view that renders an InfoMessageData using colours, icon and background
 * taken from its InformationType. setError applies the type styling first, then fills in the title
 * and message. The message is parsed as HTML with tappable links, and a tap on it also fires the
 * data's onAction. The close button hides the whole view by setting it to GONE, and setError does
 * not restore visibility, so callers must make the view visible again before reuse.
 */
package com.pelreza.presentation.features.commonviews.error_view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelreza.databinding.InformationToastBinding
import com.pelreza.setTint
import com.pelreza.utils.toHtml

class InformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * attachToParent is true, so the inflated layout becomes this view's child during
     * construction.
     */
    private val binding = InformationToastBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.visibility = View.VISIBLE
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setError(infoMessageData: InfoMessageData) {
        setType(infoMessageData.messageType)
        // An explicit messageTitle wins; otherwise the type's title string resource is used.
        val title = infoMessageData.messageTitle ?: context.getString(infoMessageData.messageType.title)
        binding.successToastTitle.text = title
        // Null text leaves the message empty; LinkMovementMethod lets links inside the HTML
        // respond to taps.
        binding.successToastMessage.text = infoMessageData.messageText?.toHtml()
        binding.successToastMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.successToastMessage.setOnClickListener {
            infoMessageData.onAction?.invoke()
        }
    }

    private fun setType(type: InformationType) {
        binding.successToastTitle.setTextColor(ContextCompat.getColor(context, type.titleColor))
        binding.successToastMessage.setTextColor(ContextCompat.getColor(context, type.messageColor))
        binding.successToastChecked.setTint(ContextCompat.getColor(context, type.iconsColor))
        // CUSTOM gets a white close button; every other type reuses its icon colour.
        binding.successToastButton.setTint(ContextCompat.getColor(
            context,
            if (type == InformationType.CUSTOM) android.R.color.white else type.iconsColor
        ))
        binding.successToastChecked.setImageResource(type.iconResId)
        binding.cardBackground.setBackgroundResource(type.backgroundResId)
    }

    init {
        binding.successToastButton.setOnClickListener {
            // This hides the outer layout itself, not only the inflated child.
            this.visibility = View.GONE
        }
    }
}
