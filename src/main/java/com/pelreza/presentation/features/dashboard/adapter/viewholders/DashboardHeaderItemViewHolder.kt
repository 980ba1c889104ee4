/*
 * Shows a section header row in the dashboard list. It looks up its text view once and fills it on
 * each bind.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterHeaderItem

class DashboardHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvText = view.findViewById<TextView>(R.id.dashboard_item_header_tv)

    fun bind(dashboardAdapterHeaderItem: DashboardAdapterHeaderItem?) {
        // A null item clears the text instead of leaving the old header of a recycled holder.
        tvText.text = dashboardAdapterHeaderItem?.text ?: ""
    }
}
