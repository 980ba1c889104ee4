package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.AvatarBinding
import com.bumptech.glide.request.target.DrawableImageViewTarget
import beacon.ui.ext.hide
import beacon.ui.ext.loadImageUrl
import beacon.ui.ext.show

/**
 * A person's picture, or their initials when there is none.
 */
internal class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = AvatarBinding.inflate(LayoutInflater.from(context), this)

    fun renderInitials(initials: String) {
        binding.avatarImage.hide()
        binding.avatarInitials.text = initials
        binding.avatarInitials.show()
    }

    fun renderAvatarOrInitials(initials: String, photo: String?) {
        if (photo.isNullOrBlank()) {
            renderInitials(initials)
        } else {
            binding.avatarInitials.hide()
            binding.avatarImage.show()
            binding.avatarImage.loadImageUrl(photo, DrawableImageViewTarget(binding.avatarImage))
        }
    }
}
