/*
 * Shows the dashboard as a RecyclerView list of mixed items, one row per DashboardAdapterItem in
 * itemsList. Callers hand a new list to setData; its observable delegate hands the old and new
 * lists to autoNotify along with a same-item rule. The framework then calls getItemViewType, which
 * maps each item class to an integer code 0–7. onCreateViewHolder turns that code into a layout
 * and holder, and onBindViewHolder picks a bind call by holder class. Click callbacks are stored
 * through setOnClickListeners and passed into holders at bind time, so they should be set before
 * rows bind.
 */
package com.pelreza.presentation.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.app.PelrezaApplication
import com.pelreza.databinding.DashboardItemEmptyBinding
import com.pelreza.databinding.DashboardItemPlanDetailsBinding
import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterDocumentItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterEmptyItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterHeaderItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterPlanDetailsItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterQuickActionsItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterWaitingItem
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterWelcomeItem
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardDocumentItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardEmptyItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardHeaderItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardPlanDetailsItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardQuickActionsItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardUnknownItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardWaitingItemViewHolder
import com.pelreza.presentation.features.dashboard.adapter.viewholders.DashboardWelcomeItemViewHolder
import com.pelreza.presentation.features.plan_details.PlanDetailsRender
import com.pelreza.utils.logger.Logger
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Injected fields are filled in the init block, so they are ready by the time a caller can reach
 * setData or the framework can create and bind rows.
 */
class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdateAdapter {
    @Inject lateinit var logger: Logger
    @Inject lateinit var planDetailsRender: PlanDetailsRender

    init {
        // Needs PelrezaApplication.appComponent to be available before any adapter is constructed;
        // setData and the create and bind methods all call logger.
        PelrezaApplication.appComponent.inject(this)
    }

    fun setData(data: List<DashboardAdapterItem>?) {
        logger.d("DashboardAdapter", "setData() data=$data")
        // A null list clears the dashboard by assigning an empty list. Every assignment, even of
        // an equal list, runs the observable callback below.
        this.itemsList = data ?: emptyList()
    }

    /**
     * The callback runs after each assignment with the previous and new lists. For old
     * [Welcome(a), Header(x)] and new [Welcome(b), Header(x)], the Welcome entries count as the
     * same item despite different content, while the Header entries are compared with equals.
     */
    var itemsList: List<DashboardAdapterItem> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { oldItem, newItem ->
            // Single-instance item kinds are treated as the same item regardless of content
            when {
                oldItem is DashboardAdapterWelcomeItem && newItem is DashboardAdapterWelcomeItem -> true
                oldItem is DashboardAdapterQuickActionsItem && newItem is DashboardAdapterQuickActionsItem -> true
                oldItem is DashboardAdapterPlanDetailsItem && newItem is DashboardAdapterPlanDetailsItem -> true
                oldItem is DashboardAdapterEmptyItem && newItem is DashboardAdapterEmptyItem -> true
                else -> oldItem == newItem
            }
        }
    }

    /**
     * All six callbacks stay null until setOnClickListeners runs, so holders bound before then
     * receive null.
     */
    private var onClickWaitingForMe: (() -> Unit)? = null
    private var onClickWaitingForOthers: (() -> Unit)? = null
    private var onClickQuickActionUploadNew: (() -> Unit)? = null
    private var onClickQuickActionValidate: (() -> Unit)? = null
    private var onClickDocument: ((GetListingResponse.Signing) -> Unit)? = null
    private var onClickUpgradePlan: (() -> Unit)? = null

    /**
     * Replaces all six callbacks together. Holders bound before this call were given the earlier
     * values.
     */
    fun setOnClickListeners(onClickWaitingForMe: () -> Unit, onClickWaitingForOthers: () -> Unit, onClickQuickActionUploadNew: () -> Unit, onClickQuickActionValidate: () -> Unit, onClickDocument: (GetListingResponse.Signing) -> Unit, onClickUpgradePlan: () -> Unit) {
        this.onClickWaitingForMe = onClickWaitingForMe
        this.onClickWaitingForOthers = onClickWaitingForOthers
        this.onClickQuickActionUploadNew = onClickQuickActionUploadNew
        this.onClickQuickActionValidate = onClickQuickActionValidate
        this.onClickDocument = onClickDocument
        this.onClickUpgradePlan = onClickUpgradePlan
    }

    /**
     * These codes must stay in step with getItemViewType. Changing a number in one place without
     * the other pairs an item with the wrong holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        logger.d("DashboardAdapter", "onCreateViewHolder()")
        val inflater = LayoutInflater.from(parent.context)
        // View types as returned by getItemViewType()
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.dashboard_item_welcome, parent, false)
                DashboardWelcomeItemViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.dashboard_item_waiting, parent, false)
                DashboardWaitingItemViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.dashboard_item_header, parent, false)
                DashboardHeaderItemViewHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.dashboard_item_quick_actions, parent, false)
                DashboardQuickActionsItemViewHolder(view)
            }
            4 -> {
                // The document holder also receives the parent's context, unlike the other
                // layout-inflated holders.
                val view = inflater.inflate(R.layout.item_listing, parent, false)
                DashboardDocumentItemViewHolder(parent.context, view)
            }
            5 -> {
                // The empty and plan-details rows use generated view bindings instead of inflating
                // a layout id. The plan-details holder also gets the injected planDetailsRender.
                val binding = DashboardItemEmptyBinding.inflate(inflater, parent, false)
                DashboardEmptyItemViewHolder(binding)
            }
            6 -> {
                val binding = DashboardItemPlanDetailsBinding.inflate(inflater, parent, false)
                DashboardPlanDetailsItemViewHolder(binding, planDetailsRender)
            }
            else -> {
                // Code 7, which getItemViewType returns for any unlisted item class, lands here,
                // as does any other unexpected code.
                val view = inflater.inflate(R.layout.dashboard_item_unknown, parent, false)
                DashboardUnknownItemViewHolder(view)
            }
        }
    }

    /**
     * Welcome and unknown holders match no branch and get no bind call. The safe casts pass null
     * to bind when the item at the position is not the expected class. The plan-details branch
     * casts directly, so it requires a DashboardAdapterPlanDetailsItem at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logger.d("DashboardAdapter", "onBindViewHolder()")
        when (holder) {
            is DashboardWaitingItemViewHolder -> {
                holder.bind(itemsList[position] as? DashboardAdapterWaitingItem, onClickWaitingForMe, onClickWaitingForOthers)
            }
            is DashboardHeaderItemViewHolder -> {
                holder.bind(itemsList[position] as? DashboardAdapterHeaderItem)
            }
            is DashboardQuickActionsItemViewHolder -> {
                // The quick-actions row takes no item data, only the upload-new and validate
                // callbacks.
                holder.bind(onClickQuickActionUploadNew, onClickQuickActionValidate)
            }
            is DashboardDocumentItemViewHolder -> {
                holder.bind(itemsList[position] as? DashboardAdapterDocumentItem, onClickDocument)
            }
            is DashboardEmptyItemViewHolder -> {
                // The empty state reuses the upload-new callback, so its action matches the
                // quick-actions upload.
                holder.bind(onClickQuickActionUploadNew)
            }
            is DashboardPlanDetailsItemViewHolder -> {
                holder.bind(itemsList[position] as DashboardAdapterPlanDetailsItem, onClickUpgradePlan)
            }
        }
    }

    override fun getItemCount(): Int = this.itemsList.size

    /**
     * A DashboardAdapterDocumentItem at a position yields 4, which onCreateViewHolder maps to the
     * item_listing layout. Any other DashboardAdapterItem subclass yields 7.
     */
    override fun getItemViewType(position: Int): Int = when (itemsList[position]) {
        is DashboardAdapterWelcomeItem -> 0
        is DashboardAdapterWaitingItem -> 1
        is DashboardAdapterHeaderItem -> 2
        is DashboardAdapterQuickActionsItem -> 3
        is DashboardAdapterDocumentItem -> 4
        is DashboardAdapterEmptyItem -> 5
        is DashboardAdapterPlanDetailsItem -> 6
        else -> 7
    }

    companion object
}
