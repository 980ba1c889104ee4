package com.pelreza.presentation.features.validation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelreza.R
import com.pelreza.data.network.validation.ValidateByPolicyResponse
import com.pelreza.utils.convertToSizeDescription

class DocumentsAdapter(val documents: List<ValidateByPolicyResponse.ContentItem>, var onDocumentClicked: ((ValidateByPolicyResponse.ContentItem) -> Unit)?) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = documents[position]
        holder.nameTextView.setText(document.name)
        val sizeDescription = document.size.convertToSizeDescription(holder.rootLayout.context)
        holder.sizeTextView.text = sizeDescription
        // Only the last row hides its separator, so no divider follows the final item.
        holder.separatorView.visibility = if (position == documents.lastIndex) View.GONE else View.VISIBLE
        // The listener is looked up when a click happens, so replacing or clearing
        // onDocumentClicked also affects rows already bound.
        holder.itemView.setOnClickListener {
            onDocumentClicked?.invoke(document)
        }
        // These visibilities are set on every bind because recycled holders keep whatever a
        // previous row set.
        holder.actionImageView.visibility = View.VISIBLE
        holder.previewIcon.visibility = View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: AppCompatTextView = view.findViewById(R.id.document_item_name_text_view)
        val sizeTextView: AppCompatTextView = view.findViewById(R.id.document_item_size_text_view)
        val separatorView: View = view.findViewById<View>(R.id.document_item_separator_view)
        val actionImageView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.document_item_action_image_view)
        val previewIcon: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.document_item_preview_icon)
        val rootLayout: View = view.findViewById<View>(R.id.root_layout)
    }
}
