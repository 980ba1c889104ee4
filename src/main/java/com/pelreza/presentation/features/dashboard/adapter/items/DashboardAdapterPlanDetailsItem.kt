/*
 * Dashboard row item that pairs plan details from the dashboard response with a reset date.
 */
package com.pelreza.presentation.features.dashboard.adapter.items

import com.pelreza.data.network.dashboard.GetDashboardResponse
import org.joda.time.DateTime

class DashboardAdapterPlanDetailsItem(
        val planDetails: GetDashboardResponse.PlanDetails,
        val resetDate: DateTime
) : DashboardAdapterItem
