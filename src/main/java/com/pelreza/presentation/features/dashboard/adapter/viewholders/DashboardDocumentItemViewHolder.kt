/*
 * Binds one signing-document row in the dashboard list. Each view is looked up once when the
 * holder is built. Each bind call then hides the progress bar and toggles the multiple-files
 * indicator. It passes the document and those views to the shared initBrand and initItem helpers,
 * which fill the brand strip, the text, the categories, the deadline and the status. A tap on the
 * row hands the bound document to the caller's listener.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterDocumentItem
import com.pelreza.utils.documentView.initBrand
import com.pelreza.utils.documentView.initItem
import com.google.android.flexbox.FlexboxLayout
import com.pelreza.data.network.listing.GetListingResponse

class DashboardDocumentItemViewHolder(
    private val context: Context,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Views are resolved once per holder and reused on every rebind, because RecyclerView recycles
     * holders instead of building new ones.
     */
    private val title: AppCompatTextView = view.findViewById(R.id.item_listing_title_text_view)
    private val date: AppCompatTextView = view.findViewById(R.id.item_listing_date_text_view)
    private val status: AppCompatTextView = view.findViewById(R.id.item_listing_status_text_view)

    private val statusIcon: AppCompatImageView = view.findViewById(R.id.item_listing_status_ic)
    private val deadlineIcon: AppCompatImageView = view.findViewById(R.id.item_deadline_ic)

    private val deadlineTextView: AppCompatTextView = view.findViewById(R.id.item_listing_deadline_text_view)

    private val signers: AppCompatTextView = view.findViewById(R.id.item_listing_signers_text_view)
    private val comments: AppCompatTextView = view.findViewById(R.id.item_listing_comments_text_view)

    private val multipleFilesIcon: AppCompatImageView = view.findViewById(R.id.item_listing_multiple_image_view)
    private val multipleFilesText: AppCompatTextView = view.findViewById(R.id.item_listing_multiple_text_view)

    private val categoriesLayout: FlexboxLayout = view.findViewById(R.id.item_listing_categories_layout)
    private val progressBar: ProgressBar = view.findViewById(R.id.item_listing_progress_bar)

    private val brandView: View = view.findViewById(R.id.item_listing_bottom_layout)
    private val brandImageView: AppCompatImageView = view.findViewById(R.id.item_listing_bottom_shared_image)
    private val brandImageContainer: FrameLayout = view.findViewById(R.id.item_listing_bottom_shared_image_container)

    fun bind(item: DashboardAdapterDocumentItem?,
             clickListener: ((GetListingResponse.Signing) -> Unit)?) {
        // The progress bar is hidden on every bind, so a recycled row never shows it.
        progressBar.visibility = View.GONE
        val document = item?.document

        // A null document or a null file count is treated as 0, so the indicator appears only for
        // two or more files. For example, a numberOfFiles of 3 gives true and a value of 1 gives
        // false.
        val hasMultipleFiles = (document?.numberOfFiles?.toInt() ?: 0) > 1
        multipleFilesIcon.isVisible = hasMultipleFiles
        multipleFilesText.isVisible = hasMultipleFiles

        // If the item or its document is null, the brand and item views are not touched, so they
        // keep whatever an earlier bind put into them.
        if (document != null) {
            initBrand(
                    context,
                    document,
                    brandView,
                    brandImageView,
                    brandImageContainer)

            initItem(
                    context,
                    document,
                    title,
                    date,
                    signers,
                    comments,
                    multipleFilesText,
                    categoriesLayout,
                    deadlineIcon,
                    deadlineTextView,
                    status,
                    statusIcon)
        }

        // The click listener is replaced on each bind and uses the item captured here. A tap does
        // nothing when either the item or the listener is null.
        itemView.setOnClickListener {
            if (item != null) {
                clickListener?.invoke(item.document)
            }
        }
    }
}
