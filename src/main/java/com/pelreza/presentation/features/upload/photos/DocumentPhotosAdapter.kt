/*
 * Shows a list of photo URIs as a RecyclerView, one image per row. Assigning a new list to photos
 * triggers the adapter's change notification, and each bind loads the full image for its position
 * from the content resolver.
 */
package com.pelreza.presentation.features.upload.photos

import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.databinding.ItemDocumentPhotoBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import kotlin.properties.Delegates

class DocumentPhotosAdapter : RecyclerView.Adapter<DocumentPhotosAdapter.ViewHolder>(),
    AutoUpdateAdapter {

    /**
     * Each assignment passes the old and new lists to autoNotify, with URI equality as the item
     * comparison.
     */
    var photos: List<Uri> by Delegates.observable(mutableListOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDocumentPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photoUri = photos[position]
        // The bitmap is loaded on the calling thread, once per bind, through the content resolver
        // of the item view's context.
        val bmp = MediaStore.Images.Media.getBitmap(holder.binding.root.context.contentResolver, photoUri)
        holder.binding.documentPhoto.setImageBitmap(bmp)
    }

    override fun getItemCount(): Int = photos.size

    class ViewHolder(val binding: ItemDocumentPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
