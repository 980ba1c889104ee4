/*
 * A view holder with no bind logic, so its layout is shown unchanged.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DashboardWelcomeItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
