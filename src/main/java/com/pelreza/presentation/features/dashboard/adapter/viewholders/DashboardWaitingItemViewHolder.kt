/*
 * Shows the waiting row, which has two panels: documents waiting for the user and documents
 * waiting for others. bind writes each preformatted count text into its value view. Taps on each
 * panel go to that panel's own optional callback, so a null callback leaves the panel inert.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterWaitingItem

class DashboardWaitingItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val clWaitingForMe = view.findViewById<ConstraintLayout>(R.id.dashboard_item_waiting_cl_inner_wfm)
    private val clWaitingForOthers = view.findViewById<ConstraintLayout>(R.id.dashboard_item_waiting_cl_inner_wfo)

    private val tvValueWaitingForMe = view.findViewById<TextView>(R.id.dashboard_item_waiting_tv_value_wfm)
    private val tvValueWaitingForOthers = view.findViewById<TextView>(R.id.dashboard_item_waiting_tv_value_wfo)

    fun bind(item: DashboardAdapterWaitingItem?,
             waitingForMeClickListener: (() -> Unit)?,
             waitingForOthersClickListener: (() -> Unit)?) {
        // A null item shows 0 in both counts, so a recycled holder does not keep its previous
        // values.
        tvValueWaitingForMe.text = item?.waitingForMeValueText ?: "0"
        tvValueWaitingForOthers.text = item?.waitingForOthersValueText ?: "0"
        // The listeners sit on the whole panel layouts, so a tap anywhere in a panel counts, not
        // only a tap on its value text.
        clWaitingForMe.setOnClickListener {
            waitingForMeClickListener?.invoke()
        }
        clWaitingForOthers.setOnClickListener {
            waitingForOthersClickListener?.invoke()
        }
    }

}
