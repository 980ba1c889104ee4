/*
 * Shows a fixed number of shimmering skeleton placeholder rows in a RecyclerView. The count is set
 * once in the constructor and never changes, and every row binds the same way, whatever its
 * position.
 */
package com.pelreza.presentation.features.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.faltenreich.skeletonlayout.SkeletonLayout

class SkeletonAdapter(private val size: Int) : RecyclerView.Adapter<SkeletonAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeleton: SkeletonLayout = view.findViewById(R.id.item_listing_skeleton_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_listing_skeleton, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Mask and shimmer colors come from resources on each bind, and showSkeleton then covers
        // the row's content with them.
        holder.skeleton.maskColor = ContextCompat.getColor(holder.skeleton.context, R.color.skeletonColor)
        holder.skeleton.shimmerColor = ContextCompat.getColor(holder.skeleton.context, R.color.skeletonShimmerColor)
        holder.skeleton.showSkeleton()
    }
}
