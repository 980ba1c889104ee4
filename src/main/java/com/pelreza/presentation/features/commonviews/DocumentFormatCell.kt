package com.pelreza.presentation.features.commonviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelreza.R
import com.pelreza.databinding.DocumentFormatCellBinding
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.resDescription
import com.pelreza.presentation.features.upload.resIcon
import com.pelreza.presentation.features.upload.resName

/**
 * One row of the document format picker: the format's icon, name and description, a check when
 * selected, and an optional title above it.
 */
@SuppressLint("ViewConstructor")
class DocumentFormatCell(context: Context) : FrameLayout(context) {

    private val binding = DocumentFormatCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupDocumentFormat(format: DocumentFormat) {
        binding.documentFormatCellNameTextView.setText(format.resName())
        binding.documentFormatCellIconImageView.visibility = View.VISIBLE
        binding.documentFormatCellIconImageView.setImageResource(format.resIcon())
        format.resDescription()?.let { desc ->
            binding.documentFormatCellDescriptionTextView.setText(desc)
            binding.documentFormatCellDescriptionTextView.visibility = View.VISIBLE
        } ?: run { binding.documentFormatCellDescriptionTextView.visibility = View.GONE }
    }

    fun setOnACellClickListener(listener: () -> Unit) {
        binding.documentFormatCellDescriptionLayout.setOnClickListener { listener() }
    }

    fun selectCell(selected: Boolean) {
        binding.documentFormatCellSelectionBgView.visibility = if (selected) View.VISIBLE else View.GONE
        binding.documentFormatCellActionIconImageView.visibility = if (selected) View.VISIBLE else View.GONE
        binding.documentFormatCellActionIconImageView.setImageResource(if (selected) R.drawable.ic_check else 0)
    }

    /**
     * A null title hides the title line.
     */
    fun setTitle(title: String?) {
        binding.documentFormatCellTitleTextView.text = title
        binding.documentFormatCellTitleTextView.visibility = if (title == null) View.GONE else View.VISIBLE
    }
}
