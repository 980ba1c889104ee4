/*
 * Binds a paged list of signing items to cards in a RecyclerView, where the first row also carries
 * a header strip showing the current status and category filter values. Each filter setter stores
 * its value and redraws row 0. setNetworkState tracks loading and redraws the last row, whose
 * progress bar is shown while the state is non-null and not LOADED. Item, status and category taps
 * go back through the constructor callbacks. The paging library supplies the items, and
 * DIFF_CALLBACK decides which rows changed.
 */
package com.pelreza.presentation.features.listing

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.utils.NetworkState
import com.pelreza.utils.documentView.initBrand
import com.pelreza.utils.documentView.initItem
import com.google.android.flexbox.FlexboxLayout

class ListingPagedAdapter(
    private val context: Context,
    private val onItemClicked: (item: GetListingResponse.Signing) -> Unit,
    private val onStatusClicked: () -> Unit,
    private val onCategoryClicked: () -> Unit,
) : PagedListAdapter<GetListingResponse.Signing, ListingPagedAdapter.ListViewHolder>(DIFF_CALLBACK) {
    /**
     * Shown as the header's status text on the next bind of row 0.
     */
    private var statusFilterValue: String = ""
    /**
     * Parsed as a color string at bind time. If it is null or cannot be parsed, the category icon
     * is hidden.
     */
    private var categoryFilterIconColor: String? = null
    /**
     * Controls whether the header's category section is visible at all.
     */
    private var categoryFilterShown: Boolean = false
    private var categoryFilterValue: String = ""

    companion object {
        /**
         * Rows are matched by token, compared case-sensitively because ignoreCase is false. A
         * matched row is redrawn only when equals reports the two items differ.
         */
        private var DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetListingResponse.Signing>() {
            override fun areItemsTheSame(oldItem: GetListingResponse.Signing, newItem: GetListingResponse.Signing): Boolean {
                return oldItem.token.equals(newItem.token, false)
            }

            override fun areContentsTheSame(oldItem: GetListingResponse.Signing, newItem: GetListingResponse.Signing): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Null until setNetworkState is first called, and null counts as no loading row.
     */
    private var networkState: NetworkState? = null

    /**
     * Looks up every child view once per inflated card, so binding only assigns values.
     */
    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clTop: ConstraintLayout = view.findViewById(R.id.item_listing_top_cl)
        val clTopStatus: ConstraintLayout = view.findViewById(R.id.item_listing_top_status_cl)
        val tvTopStatus: TextView = view.findViewById(R.id.item_listing_top_status_tv)
        val clTopCategory: ConstraintLayout = view.findViewById(R.id.item_listing_top_category_cl)
        val ivTopCategory: AppCompatImageView = view.findViewById(R.id.item_listing_top_category_iv_filter_color)
        val tvTopCategory: TextView = view.findViewById(R.id.item_listing_top_category_tv)

        val clRoot: ConstraintLayout = view.findViewById(R.id.item_listing_card_view)
        val title: AppCompatTextView = view.findViewById(R.id.item_listing_title_text_view)
        val date: AppCompatTextView = view.findViewById(R.id.item_listing_date_text_view)
        val status: AppCompatTextView = view.findViewById(R.id.item_listing_status_text_view)
        val statusIcon: AppCompatImageView = view.findViewById(R.id.item_listing_status_ic)
        val deadlineIcon: AppCompatImageView = view.findViewById(R.id.item_deadline_ic)
        val deadlineTextView: AppCompatTextView = view.findViewById(R.id.item_listing_deadline_text_view)
        val signers: AppCompatTextView = view.findViewById(R.id.item_listing_signers_text_view)
        val comments: AppCompatTextView = view.findViewById(R.id.item_listing_comments_text_view)
        val fileCountIcon: AppCompatImageView = view.findViewById(R.id.item_listing_multiple_image_view)
        val fileCount: AppCompatTextView = view.findViewById(R.id.item_listing_multiple_text_view)
        val categoriesLayout: FlexboxLayout = view.findViewById(R.id.item_listing_categories_layout)
        val progressBar: ProgressBar = view.findViewById(R.id.item_listing_progress_bar)
        val brandView: View = view.findViewById(R.id.item_listing_bottom_layout)
        val brandImageView: AppCompatImageView = view.findViewById(R.id.item_listing_bottom_shared_image)
        val brandImageContainer: FrameLayout = view.findViewById(R.id.item_listing_bottom_shared_image_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingPagedAdapter.ListViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_listing, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListingPagedAdapter.ListViewHolder, position: Int) {
        // Holders are recycled, so this is reset on every bind. Only position 0 shows and fills the filter
        // views.
        holder.clTop.visibility = View.GONE
        if (position == 0) {
            holder.clTop.visibility = View.VISIBLE
            holder.tvTopStatus.text = statusFilterValue
            // A null color hides the icon. A string that Color.parseColor rejects throws and also
            // hides it, so the icon is visible only when tinting succeeded.
            categoryFilterIconColor?.let {
                holder.ivTopCategory.visibility = View.VISIBLE
                try {
                    holder.ivTopCategory.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
                } catch (e: Exception) {
                    holder.ivTopCategory.visibility = View.GONE
                }
            } ?: run { holder.ivTopCategory.visibility = View.GONE }
            holder.tvTopCategory.text = categoryFilterValue
            holder.clTopCategory.visibility = if (categoryFilterShown) View.VISIBLE else View.GONE
        }

        // Type 2 marks the last row while loading. The progress bar is set on every bind because a
        // reused holder may still show it from another position.
        val viewType = getItemViewType(position)
        if (viewType == 2) {
            holder.progressBar.visibility = View.VISIBLE
        } else if (getItemViewType(position) == 1) {
            holder.progressBar.visibility = View.GONE
        }

        val item: GetListingResponse.Signing? = getItem(position)
        // For example, null or 0 files hides both file-count views, and 3 files shows them.
        val isAttachments = item?.numberOfFiles != null && item.numberOfFiles.toInt() > 0
        holder.fileCountIcon.visibility = if (isAttachments) View.VISIBLE else View.GONE
        holder.fileCount.visibility = if (isAttachments) View.VISIBLE else View.GONE

        // getItem can return null for a placeholder that is not loaded yet. In that case the text
        // and listeners stay as the recycled holder left them, and only the visibilities set above
        // change.
        item?.let {
            initBrand(context, it, holder.brandView, holder.brandImageView, holder.brandImageContainer)

            initItem(
                context, it, holder.title, holder.date, holder.signers, holder.comments, holder.fileCount,
                holder.categoriesLayout, holder.deadlineIcon, holder.deadlineTextView, holder.status, holder.statusIcon
            )

            // Listeners are reattached on each bind, so a recycled holder reports its current item
            // rather than an earlier one.
            holder.clRoot.setOnClickListener { _ -> onItemClicked.invoke(it) }
            // Attached on every row, though the header strip is only visible on row 0.
            holder.clTopStatus.setOnClickListener { onStatusClicked.invoke() }
            holder.clTopCategory.setOnClickListener { onCategoryClicked.invoke() }
        }
    }

    private fun hasExtraRow(): Boolean {
        // True for any non-null state other than LOADED.
        return networkState != null && networkState != NetworkState.LOADED
    }

    // The last row is a loading row (type 2) while the network state isn't LOADED
    override fun getItemViewType(position: Int): Int {
        // For example, with 20 items and a non-LOADED state, position 19 is type 2 and positions 0
        // to 18 are type 1.
        return if (hasExtraRow() && position == itemCount - 1) {
            2
        } else {
            1
        }
    }

    /**
     * Compares the extra-row status before and after the change. The last row is redrawn when its
     * progress bar must appear or disappear, or when the state changes while loading continues.
     * For example, LOADED to a loading state redraws it, but LOADED to LOADED does not.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            // With no items there is no last row to refresh.
            if (itemCount > 0) {
                notifyItemChanged(itemCount - 1)
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            if (itemCount > 0) {
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    /**
     * Like the other filter setters, this stores the value and redraws only row 0, the one row
     * that shows the header. On an empty list the value is kept and used when row 0 is first
     * bound.
     */
    fun setStatusFilterValue(value: String) {
        statusFilterValue = value
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    /**
     * Null hides the category icon on the next bind of row 0.
     */
    fun setCategoryFilterIconColor(categoryFilterIconColor: String?) {
        this.categoryFilterIconColor = categoryFilterIconColor
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    /**
     * Toggles the header's category section on row 0.
     */
    fun setCategoryFilterShow(categoryFilterShown: Boolean) {
        this.categoryFilterShown = categoryFilterShown
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    fun setCategoryFilterValue(value: String) {
        categoryFilterValue = value
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }
}
