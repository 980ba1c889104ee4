/*
 * Builds one row of an account list by inflating the account layout into itself and filling in the
 * name, the email and an initials avatar with a random tint. A new-account flag switches the row
 * to a separate avatar and hides the email. Click listeners set on the row are also passed to an
 * inner frame, and setActive swaps the highlight and checkbox images.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelreza.R
import com.pelreza.databinding.ItemAccountBinding

class AccountItem @JvmOverloads constructor(
    context: Context,
    email: String? = null,
    firstName: String? = null,
    lastName: String? = "",
    isNewAccount: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ItemAccountBinding =
        ItemAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Null names become empty, so a missing name still leaves one space between the parts.
        binding.itemAccountUser.text = "${firstName.orEmpty()} ${lastName.orEmpty()}"

        binding.itemAccountEmail.text = email
        // Takes the first letter of each name, so "Ada" and "Lovelace" give "AL"; a null or empty
        // name adds nothing.
        binding.itemAvatar.text = "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"

        // Each channel is drawn from 0..255 inclusive, so the color changes every time a row is
        // built.
        binding.itemAvatar.background.setTint(
            Color.rgb(
                (0..255).random(),
                (0..255).random(),
                (0..255).random()
            )
        )

        // A new-account row hides the initials avatar and the email, shows its own avatar and
        // drops the root padding.
        if (isNewAccount) {
            binding.itemAvatar.visibility = View.GONE
            binding.itemAvatarNewAccount.visibility = View.VISIBLE
            binding.itemAccountEmail.visibility = View.GONE
            binding.root.setPadding(0,0,0,0)
        } else if(!isNewAccount) {
            binding.itemAvatar.visibility = View.VISIBLE
            binding.itemAvatarNewAccount.visibility = View.GONE
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Taps on the inner frame reach the same listener, and passing null clears the listener on
        // both views.
        binding.itemAccountFrame.setOnClickListener(listener)
    }

    /**
     * No state is kept, so the caller must call this again for any newly built row.
     */
    fun setActive(isActive: Boolean) {
        if (isActive) {
            binding.parentContainer.setBackgroundResource(R.drawable.area_rounded_user_active)
            binding.itemCheckbox.setImageResource(R.drawable.ic_checkbox_active)
        } else if (!isActive) {
            binding.parentContainer.setBackgroundResource(R.drawable.area_rounded_user)
            binding.itemCheckbox.setImageResource(R.drawable.ic_checkbox_inactive)
        }
    }

}
