/*
 * A view holder with no fields and no binding logic, so its view is shown exactly as given.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DashboardUnknownItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
