/*
 * Drives a RecyclerView list of signing purposes in which every row comes from predefinedPurposes
 * and the last row is always drawn as the custom-purpose row. Callers fill predefinedPurposes, the
 * index-aligned signingPurposes and customPurpose, then set selectedPosition. Each of the two
 * observable setters rebinds every row. Row clicks go back through SignaturePurposeClickListener
 * with the bound position and the row's disabled flag. The lookup methods translate between
 * positions, SigningPurpose values and items.
 */
package com.pelreza.presentation.features.documentview.role.reason

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.network.SigningPurpose
import com.pelreza.databinding.ItemParticipantSimpleBinding
import com.pelreza.setTint

class SignaturePurposeAdapter(private val onItemClick: SignaturePurposeClickListener?) :
    RecyclerView.Adapter<SignaturePurposeAdapter.ViewHolder>() {

    /**
     * This list is the sole source of rows: itemCount equals its size, and the setter rebinds all
     * rows so callers need no separate notify call.
     */
    var predefinedPurposes: List<PredefinedPurposeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only by getPredefinedAsPurpose, using the same positions as predefinedPurposes, so the
     * two lists must stay index-aligned. Assigning it triggers no rebind.
     */
    var signingPurposes: List<SigningPurpose> = emptyList()
    /**
     * Shown as the custom row's subtitle. Assigning it alone does not redraw, so it appears on the
     * next rebind, for example after setting selectedPosition.
     */
    var customPurpose: String? = null

    /**
     * NO_POSITION means nothing is selected. Any change redraws all rows, so both the old and the
     * new row update their check mark and tint.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    enum class Type(val value: Int) {
        PREDEFINED_PURPOSE(0), CUSTOM_PURPOSE(1);

        companion object {
            /**
             * Looks up a type by its int view-type code, unlike the generated valueOf(String). An
             * unknown code throws IllegalArgumentException.
             */
            fun valueOf(value: Int) = values().firstOrNull { it.value == value } ?: throw IllegalArgumentException()
        }
    }

    /**
     * NO_POSITION yields null, here and in getPredefinedAsItem. Any other index outside the list
     * throws, as plain list indexing does.
     */
    fun getPredefinedAsPurpose(position: Int): SigningPurpose? {
        if (position == RecyclerView.NO_POSITION) {
            return null
        }
        return signingPurposes[position]
    }

    fun getPredefinedAsItem(position: Int): PredefinedPurposeItem? {
        if (position == RecyclerView.NO_POSITION) {
            return null
        }
        return predefinedPurposes[position]
    }

    /**
     * Returns the index of a matching row, or -1. A SigningPurpose is matched by title through
     * fromSigningPurpose, so VISA finds the first row titled R.string.visa, and an unlisted
     * purpose finds a custom_reason row if one exists. Any other argument is searched as-is, and
     * since PredefinedPurposeItem does not override equals, it must be the very instance held in
     * the list.
     */
    fun getPredefinedPurposePosition(purpose: Any): Int {
        return predefinedPurposes.indexOf(
            when (purpose) {
                is SigningPurpose -> {
                    val purposeItem = PredefinedPurposeItem.fromSigningPurpose(purpose)
                    // The match is an element of the list itself, so the outer indexOf finds it by
                    // identity. No match gives null, and indexOf(null) returns -1.
                    predefinedPurposes.firstOrNull { predefinedPurpose ->
                        predefinedPurpose?.title == purposeItem.title
                    }
                }
                else -> purpose
            }
        )
    }

    /**
     * Agrees with the last-row rule in getItemViewType. With an empty list it returns -1, the same
     * value as NO_POSITION.
     */
    fun getCustomPurposePosition(): Int {
        return itemCount - 1
    }

    /**
     * Position alone decides the type: with three items, position 2 is the custom row whatever its
     * isCustom flag says.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == predefinedPurposes.size - 1) {
            Type.CUSTOM_PURPOSE.value
        } else {
            Type.PREDEFINED_PURPOSE.value
        }
    }

    override fun getItemCount(): Int {
        return predefinedPurposes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemParticipantSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each branch sets every icon, visibility and color it uses, because holders are recycled and
     * would otherwise keep another row's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val type = Type.valueOf(getItemViewType(position))
        val selected = position == selectedPosition

        holder.binding.leftImage.isActivated = selected
        holder.binding.rightImage.isActivated = selected

        getPredefinedAsItem(position)?.let { predefinedPurpose ->
            when (type) {
                Type.PREDEFINED_PURPOSE -> {
                    if (predefinedPurpose.isDisabled) {
                        holder.binding.leftImage.setImageResource(R.drawable.ic_vector_role_locked)
                    } else {
                        holder.binding.leftImage.setImageResource(R.drawable.ic_signer)
                    }

                    holder.binding.subtitleTextView.visibility = View.GONE
                    if (selected) {
                        holder.binding.rightImage.setImageResource(R.drawable.ic_check)
                    } else {
                        // Resource 0 clears the check mark a previously selected row may have left
                        // on this holder.
                        holder.binding.rightImage.setImageResource(0)
                    }
                    holder.binding.root.setOnClickListener {
                        onItemClick?.onPredefinedPurposeClick(position, predefinedPurpose.isDisabled)
                    }
                }
                Type.CUSTOM_PURPOSE -> {
                    if (predefinedPurpose.isDisabled) {
                        holder.binding.leftImage.setImageResource(R.drawable.ic_vector_role_locked)
                    } else {
                        holder.binding.leftImage.setImageResource(R.drawable.ic_sign_with_note)
                    }
                    // A null customPurpose hides the subtitle, while an empty string still shows
                    // it.
                    holder.binding.subtitleTextView.visibility =
                        if (customPurpose == null) View.GONE else View.VISIBLE
                    holder.binding.subtitleTextView.text = customPurpose
                    if (selected) {
                        holder.binding.rightImage.setImageResource(R.drawable.ic_check)
                    } else {
                        holder.binding.rightImage.setImageResource(R.drawable.ic_next)
                    }
                    // The listener captures the bind-time position. Every setter that notifies
                    // rebinds all rows, so captured positions are refreshed whenever data changes
                    // through them.
                    holder.binding.root.setOnClickListener {
                        onItemClick?.onCustomPurposeClick(position, customPurpose, predefinedPurpose.isDisabled)
                    }
                }
            }

            // Disabled rows use the locked color for both title and subtitle, whatever the row
            // type.
            val titleColor = ContextCompat.getColor(
                context,
                if (predefinedPurpose.isDisabled) {
                    R.color.ic_role_locked
                } else {
                    R.color.foregroundPrimary
                }
            )

            holder.binding.nameTextView.setTextColor(titleColor)
            holder.binding.subtitleTextView.setTextColor(titleColor)
            holder.binding.nameTextView.text = context.getString(predefinedPurpose.title)


            // Both branches call setTint so a reused holder does not keep the selected tint.
            if (selected) {
                holder.binding.leftImage.setTint(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                holder.binding.leftImage.setTint(null)
            }
        }
    }

    inner class ViewHolder(val binding: ItemParticipantSimpleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Disabled rows stay clickable and only report the flag, so the receiver decides how to treat
     * a click on a locked row.
     */
    interface SignaturePurposeClickListener {
        fun onPredefinedPurposeClick(position: Int, isDisabled: Boolean)
        fun onCustomPurposeClick(position: Int, customReason: String?, isDisabled: Boolean)
    }
}
