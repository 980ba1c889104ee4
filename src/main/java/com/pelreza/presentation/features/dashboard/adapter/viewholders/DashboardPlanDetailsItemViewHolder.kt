/*
 * Shows the plan-usage row. bind gives PlanDetailsRender the signatures left, the total signatures
 * available and the monthly reset date. It then copies the returned title, image resource,
 * remaining text and date text into the binding, and connects the upgrade button to the caller's
 * callback.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pelreza.databinding.DashboardItemPlanDetailsBinding
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterPlanDetailsItem
import com.pelreza.presentation.features.plan_details.PlanDetailsRender

class DashboardPlanDetailsItemViewHolder(
        private val binding: DashboardItemPlanDetailsBinding,
        private val planDetailsRender: PlanDetailsRender
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DashboardAdapterPlanDetailsItem, clickListener: (() -> Unit)?) {
        val renderModel = planDetailsRender.renderSignatureData(
                item.planDetails.signatureLeft,
                item.planDetails.totalSignatureAvailable,
                item.planDetails.monthlyResetDate)

        binding.apply {
            textTitle.text = renderModel.title
            imageRight.setImageResource(renderModel.image)
            textSignatureLeftValue.text = renderModel.leftText
            textDate.text = renderModel.dateText
            // With a null callback the upgrade button can still be tapped, but nothing happens.
            buttonUpgradePlan.setOnClickListener {
                clickListener?.invoke()
            }
        }

    }
}
