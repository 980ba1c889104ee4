/*
 * Turns one dashboard fetch from the repository into the ordered list of adapter items the
 * dashboard shows. The list holds a welcome item, then the waiting counts, then a quick-actions
 * header and item, then plan details when they exist, then a recent-documents header followed by
 * either an empty placeholder or one item per signing. Null fields in the response become empty or
 * zero defaults instead of causing errors.
 */
package com.pelreza.presentation.features.dashboard

import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.repository.ListingRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterDocumentItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterEmptyItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterHeaderItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterPlanDetailsItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterQuickActionsItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterWaitingItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterWelcomeItem
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.Single

class GetDashboardDataUseCase(
        private val logger: Logger,
        private val listingRepository: ListingRepository,
        private val stringsProvider: StringsProvider,
        private val timeProvider: TimeProvider,
) : RetrieveSingle<List<Any>> {

    override fun getSingle(): Single<List<Any>> {
        logger.d("GetDashboardDataUseCase", "getSingle()")
        // The mapping runs once for each emitted response; an error from fetchDashboard skips it
        // and reaches the subscriber unchanged.
        return listingRepository.fetchDashboard().map { getDashboardResponse ->
            val signings = getDashboardResponse.signings ?: listOf()
            // Counts are turned into text for display, and a missing count becomes "0"; for
            // example, waitingForMe of 3 becomes "3".
            val waitingForMe = (getDashboardResponse.waitingForMe ?: 0).toString()
            val waitingForOthers = (getDashboardResponse.waitingForOthers ?: 0).toString()
            val dashboardData = mutableListOf<Any>()
            dashboardData.add(DashboardAdapterWelcomeItem())
            dashboardData.add(DashboardAdapterWaitingItem(waitingForMe, waitingForOthers))
            dashboardData.add(DashboardAdapterHeaderItem(stringsProvider.getString(R.string.dashboard_header_quick_actions)))
            dashboardData.add(DashboardAdapterQuickActionsItem())
            // Added only when the response has plan details; monthlyResetDate is parsed into a
            // date by timeProvider.
            getDashboardResponse.planDetails?.let {
                dashboardData.add(DashboardAdapterPlanDetailsItem(it, timeProvider.dateFromString(it.monthlyResetDate)))
            }
            dashboardData.add(DashboardAdapterHeaderItem(stringsProvider.getString(R.string.dashboard_header_recent_documents)))
            // Example: with no plan details and two signings the list has 7 items (welcome,
            // waiting, header, quick actions, header, two documents); with no signings it has 6
            // items and ends in the empty item.
            if (signings.isEmpty()) {
                dashboardData.add(DashboardAdapterEmptyItem())
            } else {
                signings.forEach { signing ->
                    dashboardData.add(DashboardAdapterDocumentItem(signing))
                }
            }
            dashboardData
        }
    }
}
