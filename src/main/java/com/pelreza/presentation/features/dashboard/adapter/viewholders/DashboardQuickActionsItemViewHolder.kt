/*
 * Shows the quick-actions row with two tappable panels, upload new and validate. Each panel
 * forwards taps to its own optional callback, which is set again on every bind.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R

class DashboardQuickActionsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val clUploadNew = view.findViewById<ConstraintLayout>(R.id.dashboard_item_quick_actions_cl_inner_upload_new)
    private val clValidate = view.findViewById<ConstraintLayout>(R.id.dashboard_item_quick_actions_cl_inner_validate)

    fun bind(uploadNewClickListener: (() -> Unit)?, validateClickListener: (() -> Unit)?) {
        // The listeners are reassigned on each bind, so a recycled holder calls the callbacks
        // passed in most recently.
        clUploadNew.setOnClickListener {
            uploadNewClickListener?.invoke()
        }
        clValidate.setOnClickListener {
            validateClickListener?.invoke()
        }
    }
}
