/*
 * A list of participant roles read live from RoleProvider. Each row shows an icon, the title, an
 * optional reason subtitle and a marker on the right, and a tap passes the role to
 * onClickListener. The count, the bound items and the selection highlight all come from the
 * provider when binding happens. After the provider changes, the adapter must be notified before
 * rows show the new data.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.databinding.ItemParticipantSimpleBinding
import com.pelreza.presentation.features.documentview.renderutils.ParticipantTypeResource
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.documentview.role.RoleProvider
import com.pelreza.setTint

class ParticipantRoleAdapter(
    val roleProvider: RoleProvider,
    val onClickListener: (role: ParticipantRole) -> Unit,
) : RecyclerView.Adapter<ParticipantRoleAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemParticipantSimpleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(role: ParticipantRole) {
            with(binding) {
                nameTextView.setText(role.title)
                // The listener is set again on each bind, so a recycled view always reports the
                // role it now shows.
                itemView.setOnClickListener { onClickListener(role) }

                val context = root.context

                // The first match wins. A disabled SignWithPurpose that has a customPurpose still
                // gets the lock icon, not the note icon.
                val iconRes: Int = when {
                    role.isDisabled -> {
                        R.drawable.ic_vector_role_locked
                    }

                    role is ParticipantRole.SignWithPurpose && role.customPurpose != null -> {
                        R.drawable.ic_sign_with_note
                    }

                    else -> {
                        ParticipantTypeResource.iconRes(role.participantType)
                    }
                }
                // Disabled rows use the locked color for the title, and all other rows use the
                // primary foreground color.
                val textColor: Int =
                    ContextCompat.getColor(context, if (role.isDisabled) R.color.ic_role_locked else R.color.foregroundPrimary)

                leftImage.setImageResource(iconRes)
                nameTextView.setTextColor(textColor)

                subtitleTextView.apply {
                    text = when (role) {
                        is ParticipantRole.SignWithPurpose -> {
                            // A predefined purpose shows its own title, and any other reason falls
                            // back to the generic custom-reason string. Either one is placed into
                            // the signature_reason_with_value format.
                            if (role.hasReason()) {
                                val reason: String =
                                    role.signingPurpose?.title?.let { context.getString(it) }
                                        ?: context.getString(R.string.signature_reason_custom_reason)
                                context.getString(R.string.signature_reason_with_value, reason)
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                    val reasonExists: Boolean =
                        role is ParticipantRole.SignWithPurpose && role.hasReason()
                    // GONE rather than INVISIBLE, so rows without a reason collapse to the title's
                    // height.
                    visibility = if (reasonExists) View.VISIBLE else View.GONE
                }

                // acceptsReason is checked before selection, so a selected role that accepts a
                // reason shows the next arrow and not the check. Resource 0 leaves the image
                // empty.
                rightImage.setImageResource(
                    when {
                        role.acceptsReason -> {
                            R.drawable.ic_next
                        }

                        role == roleProvider.selectedRole -> {
                            R.drawable.ic_check
                        }

                        else -> {
                            0
                        }
                    },
                )

                // The else branch also runs for every row that is not selected, so each bind sets
                // the tint state. The highlight is skipped for a selected role that is disabled.
                leftImage.apply {
                    setImageResource(iconRes)
                    if (role == roleProvider.selectedRole && !role.isDisabled) {
                        val tintColor = ContextCompat.getColor(context, R.color.colorPrimary)
                        setTint(tintColor)
                    } else {
                        setTint(null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemParticipantSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    /**
     * The count comes from the provider on every call, so it follows whatever list the provider
     * holds at that moment.
     */
    override fun getItemCount(): Int = roleProvider.roles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(roleProvider.roles[position])
    }
}
