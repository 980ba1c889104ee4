/*
 * Supplies placeholder rows for the dashboard list while real content loads: five fixed rows
 * followed by size listing rows. getItemViewType maps each position to a type number from 0 to 4,
 * onCreateViewHolder inflates the skeleton layout for that type, and onBindViewHolder colors each
 * holder's SkeletonLayout views and shows them. These three methods share the type numbers, so
 * changing one mapping means changing the others to match.
 */
package com.pelreza.presentation.features.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * size counts only the listing placeholders; getItemCount adds the five leading rows.
 */
class DashboardSkeletonAdapter(val size: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dashboard_item_welcome_skeleton,
                    parent, false
                )
                WelcomeItemViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dashboard_item_waiting_skeleton,
                    parent, false
                )
                WaitingItemViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dashboard_item_header_skeleton,
                    parent, false
                )
                HeaderItemViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dashboard_item_quick_actions_skeleton,
                    parent, false
                )
                QuickActionsItemViewHolder(view)
            }
            else -> {
                // Reached for type 4, which getItemViewType returns for every position from 5 on,
                // so all trailing rows use the listing skeleton.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_listing_skeleton,
                    parent, false
                )
                DocumentItemViewHolder(view)
            }
        }
    }

    /**
     * With size 3 the count is 8, and positions 5, 6 and 7 are listing skeletons; with size 0 only
     * the five fixed rows appear.
     */
    override fun getItemCount(): Int = size + 5

    /**
     * Colors are set on every bind because a recycled holder can come from any earlier position;
     * each SkeletonLayout then has showSkeleton called.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with (holder) {
        val context = holder.itemView.context
        when (this) {
            is WelcomeItemViewHolder -> {
                skeleton.maskColor = getSkeletonMaskColor(context)
                skeleton.shimmerColor = getSkeletonShimmerColor(context)
                skeleton.showSkeleton()
            }
            is WaitingItemViewHolder -> {
                skeletonWfm.maskColor = getSkeletonMaskColor(context)
                skeletonWfm.shimmerColor = getSkeletonShimmerColor(context)

                skeletonWfm.showSkeleton()

                skeletonWfo.maskColor = getSkeletonMaskColor(context)
                skeletonWfo.shimmerColor = getSkeletonShimmerColor(context)

                skeletonWfo.showSkeleton()
            }
            is HeaderItemViewHolder -> {
                skeleton.maskColor = getSkeletonMaskColor(context)
                skeleton.shimmerColor = getSkeletonShimmerColor(context)
                skeleton.showSkeleton()
            }
            is QuickActionsItemViewHolder -> {
                skeletonUploadNew.maskColor = getSkeletonMaskColor(context)
                skeletonUploadNew.shimmerColor = getSkeletonShimmerColor(context)
                skeletonUploadNew.showSkeleton()

                skeletonValidate.maskColor = getSkeletonMaskColor(context)
                skeletonValidate.shimmerColor = getSkeletonShimmerColor(context)
                skeletonValidate.showSkeleton()
            }
            is DocumentItemViewHolder -> {
                skeleton.maskColor = getSkeletonMaskColor(context)
                skeleton.shimmerColor = getSkeletonShimmerColor(context)
                skeleton.showSkeleton()
            }
            else -> Unit
        }
    }

    /**
     * Reads the color through the holder's context on each call, so it follows that context's
     * resources.
     */
    @ColorInt
    fun getSkeletonMaskColor(context: Context) = ContextCompat.getColor(
        context,
        R.color.skeletonColor
    )

    @ColorInt
    fun getSkeletonShimmerColor(context: Context) = ContextCompat.getColor(
        context,
        R.color.skeletonShimmerColor
    )

    /**
     * Positions 2 and 4 share type 2, so both header rows use the same layout and can reuse each
     * other's holders; position 7 gives type 4.
     */
    override fun getItemViewType(position: Int) = when(position) {
        0 -> 0
        1 -> 1
        2, 4 -> 2
        3 -> 3
        else -> 4
    }

    /**
     * Each holder looks up its SkeletonLayout views once, at creation; if an id is missing from
     * the inflated layout, findViewById returns null and assigning it to the non-null field
     * throws.
     */
    inner class WelcomeItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeleton: SkeletonLayout = view.findViewById(R.id.dashboard_item_welcome_sl)
    }

    /**
     * The two skeleton areas are colored and shown one after the other on bind.
     */
    inner class WaitingItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeletonWfm: SkeletonLayout = view.findViewById(R.id.dashboard_item_waiting_sl_wfm)
        val skeletonWfo: SkeletonLayout = view.findViewById(R.id.dashboard_item_waiting_sl_wfo)
    }

    inner class HeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeleton: SkeletonLayout = view.findViewById(R.id.dashboard_item_header_sl)
    }

    inner class QuickActionsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeletonUploadNew: SkeletonLayout = view.findViewById(R.id.dashboard_item_quick_actions_skeleton_upload_new)
        val skeletonValidate: SkeletonLayout = view.findViewById(R.id.dashboard_item_quick_actions_skeleton_validate)
    }

    inner class DocumentItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val skeleton: SkeletonLayout = view.findViewById(R.id.item_listing_skeleton_layout)
    }
}
