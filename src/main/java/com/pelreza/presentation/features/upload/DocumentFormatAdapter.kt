/*
 * Backs a RecyclerView list of document formats for a selection dialog. Assigning items runs
 * autoNotify with the old and new lists. Each row is bound from one DocumentFormatForDialog: it
 * shows the format's name, icon and optional description, marks selection with a background and a
 * check icon, and dims disabled formats. Taps on a row go to the onItemClick callback given at
 * construction.
 */
package com.pelreza.presentation.features.upload

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelreza.R
import com.pelreza.databinding.DocumentFormatCellBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.presentation.features.commonviews.DocumentFormatForDialog

import kotlin.properties.Delegates

class DocumentFormatAdapter(
    private val onItemClick: (DocumentFormatForDialog) -> Unit
) : RecyclerView.Adapter<DocumentFormatAdapter.ViewHolder>(), AutoUpdateAdapter {

    inner class ViewHolder(val binding: DocumentFormatCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every visual property on each bind, including the hidden ones, because a recycled
         * holder keeps whatever the previous item left on its views.
         */
        fun bind(item: DocumentFormatForDialog) {
            binding.documentFormatCellSeparator.visibility = View.GONE
            binding.documentFormatCellSeparatorTop.visibility = View.GONE
            binding.documentFormatCellNameTextView.setText(item.format.resName())

            binding.documentFormatCellSelectionBgView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            binding.documentFormatCellActionIconImageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            binding.documentFormatCellIconImageView.visibility = View.VISIBLE
            binding.documentFormatCellIconImageView.setImageResource(item.format.resIcon())

            // A null description hides the text view. Otherwise the text is set and shown, so rows
            // without a description collapse that line.
            item.format.resDescription()?.let { desc ->
                binding.documentFormatCellDescriptionTextView.setText(desc)
                binding.documentFormatCellDescriptionTextView.visibility = View.VISIBLE
            } ?: run { binding.documentFormatCellDescriptionTextView.visibility = View.GONE }

            if (item.isSelected) {
                binding.documentFormatCellActionIconImageView.setImageResource(R.drawable.ic_check)
            } else {
                // Resource id 0 clears the check drawable that a previously selected item may have
                // left on this holder.
                binding.documentFormatCellActionIconImageView.setImageResource(0)
            }

            if (item.isEnabled) {

                // Resolves the theme's selectableItemBackground attribute to a drawable resource
                // id, so enabled rows get the standard touch feedback as a foreground.
                val outValue = TypedValue()
                binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.documentFormatCellDescriptionLayout.foreground =
                    AppCompatResources.getDrawable(binding.root.context, outValue.resourceId)

                binding.documentFormatCellNameTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.foregroundPrimaryHeavy
                    )
                )
                binding.documentFormatCellDescriptionTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_theme_secondary
                    )
                )
            } else {

                // Disabled rows lose the touch feedback foreground and use the disabled color for
                // both the name and the description.
                binding.documentFormatCellDescriptionLayout.foreground =
                    null

                binding.documentFormatCellNameTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme_text_disabled
                    )
                )
                binding.documentFormatCellDescriptionTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.theme_text_disabled
                    )
                )
            }

            // The listener is set whatever isEnabled is, so onItemClick also receives disabled
            // formats and the caller decides what to do with them.
            binding.documentFormatCellDescriptionLayout.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellBinding = DocumentFormatCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(cellBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Starts empty. On each assignment, old and new entries count as equal only when format,
     * selection and enabled state all match, so entries that differ only in isSelected are not
     * equal.
     */
    var items: List<DocumentFormatForDialog> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n ->
            o.format == n.format && o.isSelected == n.isSelected && o.isEnabled == n.isEnabled
        }
    }
}
