/*
 * Shows a list of document signers in a RecyclerView. At construction each signer is wrapped in an
 * AdapterItem and stored in an observable list, so any later replacement of that list goes through
 * autoNotify. For each row, bind first sets the status in one of two ways: from an explicit status
 * description, or from signer data plus the document deadline. It then applies access-management
 * styling if that mode is on, and then an options popup if popup data exists. Each later step
 * overrides the visibility and click handlers set by the earlier ones, so the order of these steps
 * matters.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.DkbDateTimeUtils
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.ItemParticipantBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererIconRes
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtils
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtilsStringRes
import com.pelreza.setTint
import com.pelreza.utils.ParticipantsStatus
import com.pelreza.utils.fromDpToPx
import kotlin.properties.Delegates

class SignersAdapter(
    context: Context,
    participants: List<Signing.Signer>,
    private val isAccessManagement: Boolean = false,
    private val onCellClicked: ((Signing.Signer) -> Unit)? = null,
    private val hardDeadline: Boolean? = false,
    private val deadline: String? = null,
    private val timeProvider: TimeProvider,
    private val popupData: ParticipantPopupData? = null
) : RecyclerView.Adapter<SignersAdapter.ParticipantHolder>(), AutoUpdateAdapter {

    /**
     * Built once per adapter and reused by every bind to get the signer's display name, status
     * icon and status text.
     */
    private val metadataRendererUtils =
        MetadataRendererUtils(
            MetadataRendererUtilsStringRes(context),
            MetaRendererIconRes()
        )

    /**
     * Any reassignment passes the old and new lists to autoNotify, with whole-item equality as the
     * comparison.
     */
    var items: List<AdapterItem> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n ->
            o == n
        }
    }

    /**
     * Used only to size the options popup relative to the screen width.
     */
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    init {
        // This assignment goes through the observable delegate, so autoNotify runs once with an
        // empty old list and the wrapped participants as the new list.
        items = mutableListOf<AdapterItem>().apply {
            participants.map {
                AdapterItem(participant = it)
            }.let {
                addAll(it)
            }
        }
    }

    /**
     * Unwraps the current items, keeping the order in which they are shown.
     */
    fun getParticipants(): List<Signing.Signer> {
        return items.map { it.participant }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantHolder {
        return ParticipantHolder(
            ItemParticipantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        val participant = items[position]
        holder.bind(participant)
    }

    /**
     * Used for rows that carry an explicit status description. The row shows an icon mapped from
     * the status string, a null status is looked up as an empty string, the action icon is hidden
     * and the row is disabled.
     */
    private fun ItemParticipantBinding.setupStatus(
        participantStatus: String?,
        statusDescription: Int?
    ) {
        val status = ParticipantsStatus.getStatus(participantStatus.orEmpty())
        participantItemIconImageView.setImageResource(
            when (status) {
                ParticipantsStatus.Qualified -> R.drawable.ic_status_valid
                ParticipantsStatus.ADVANCED -> R.drawable.ic_status_valid
                ParticipantsStatus.WARNING -> R.drawable.ic_status_warning
                ParticipantsStatus.ERROR -> R.drawable.ic_status_error
                ParticipantsStatus.NONE -> R.drawable.ic_viewer
            }
        )
        // The only caller reaches this after checking that the description is non-null.
        participantItemStatusTextView.setText(statusDescription!!)
        participantItemActionImageView.visibility = View.GONE
        itemParticipantMainLayout.isEnabled = false
    }

    /**
     * Turns the row into an enabled, clickable cell that passes its signer to onCellClicked. This
     * replaces the enabled state and action-icon visibility set by the status step. The icon uses
     * the enabled tint when the signer can be deleted or have its role changed, and the
     * deleteBgColor tint otherwise.
     */
    private fun ItemParticipantBinding.setupAccessManagement(item: AdapterItem) {
        itemParticipantMainLayout.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                R.color.background_secondary_element
            )
        )
        itemParticipantMainLayout.isEnabled = true
        participantItemActionImageView.visibility = View.VISIBLE
        participantItemActionImageView.setTint(
            ContextCompat.getColor(
                root.context,
                if (item.deletable || item.canChangeRole) R.color.enabled else R.color.deleteBgColor,
            ),
        )
        itemParticipantMainLayout.setOnClickListener {
            onCellClicked?.invoke(item.participant)
        }
    }

    private fun ItemParticipantBinding.setupPopups(
        item: AdapterItem,
        data: ParticipantPopupData,
    ) {
        // Hides the action icon even if setupAccessManagement just made it visible, so the options
        // text becomes the only entry point.
        participantItemActionImageView.visibility = View.GONE
        textViewOptions.visibility = View.VISIBLE
        textViewOptions.setOnClickListener {
            showListPopupWindow(root.context, popupAnchor, item, data)
        }
    }

    /**
     * Builds a new modal popup on every click. Its entries come from the item's flags in a fixed
     * order: metadata, change role, send reminder, remove. If no flag is set, the popup still
     * opens, with an empty list.
     */
    private fun showListPopupWindow(
        context: Context,
        anchor: View,
        item: AdapterItem,
        data: ParticipantPopupData
    ) {
        val listPopupWindow = ListPopupWindow(context)
        listPopupWindow.isModal = true
        // Takes 55% of the screen width, e.g. a 1080 px screen gives 594 px.
        listPopupWindow.width = (displayMetrics.widthPixels * .55).toInt()
        listPopupWindow.anchorView = anchor

        val items = mutableListOf<PopupItem>()

        if (item.hasMetadata) {
            items += PopupItem(PopupItemType.POPUP_METADATA)
        }

        if (item.canChangeRole) {
            items += PopupItem(PopupItemType.POPUP_CHANGE_ROLE)
        }

        if (item.canSendReminders) {
            // The first flag is true when batch reminders are not available. The second is the
            // item's own reminder-disabled state.
            items += PopupItem(
                PopupItemType.POPUP_SEND_REMINDER,
                !isRemindersAvailable(),
                item.isReminderDisabled,
            )
        }

        if (item.deletable) {
            items += PopupItem(PopupItemType.POPUP_REMOVE_PARTICIPANT)
        }

        // Shifts the popup left by its own width minus 8 dp, so it opens to the left of the
        // anchor. For example, with a 594 px width and 8 dp equal to 22 px, the offset is −572.
        listPopupWindow.horizontalOffset =
            (-listPopupWindow.width + 8.fromDpToPx(context.resources)).toInt()

        // Selecting an entry closes the popup before passing the entry and the row's signer to the
        // popup data callback.
        val adapter = ListPopupWindowAdapter(
            context,
            items,
            onClickItem = {
                listPopupWindow.dismiss()
                data.onLockedFeaturesClick(it, item.participant)
            }
        )
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.background_menu_popup,
            )
        )
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.show()
    }

    /**
     * False whenever popupData, its user or the flag is null.
     */
    private fun isRemindersAvailable(): Boolean {
        return popupData?.user?.canSendBatchReminders == true
    }

    inner class ParticipantHolder(
        private val binding: ItemParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set on every call because holders are recycled, and a value left over
         * from another signer would otherwise stay visible.
         */
        fun bind(item: AdapterItem) {
            binding.apply {
                participantItemNameTextView.text =
                    metadataRendererUtils.extractUserIdentification(item.participant)
                // A null owner flag counts as not the owner, so the label is cleared and hidden.
                participantItemOwnerTextView.text = if (item.participant.isOwner == true) {
                    root.context.getString(R.string.document_sign_view_controller_owner)
                } else {
                    ""
                }
                participantItemOwnerTextView.visibility = if (item.participant.isOwner == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The divider is hidden only on the first row, based on the holder's current
                // absolute position.
                participantItemSeparatorView.visibility = if (absoluteAdapterPosition != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (item.participantStatusDescription != null) {
                    setupStatus(
                        item.participant.participantStatus,
                        item.participantStatusDescription
                    )
                } else {
                    // Overdue status is computed against the time provider. It reaches the icon
                    // only when hardDeadline is true, and a null hardDeadline counts as false.
                    val isOverdue = DkbDateTimeUtils.isOverdueFromString(
                        timeProvider,
                        deadline
                    )

                    val statusIconRes =
                        metadataRendererUtils.extractStatusIcon(
                            item.participant,
                            hardDeadline == true && isOverdue
                        )
                    val statusTextRes =
                        metadataRendererUtils.extractStatusInfo(item.participant)

                    participantItemIconImageView.setImageResource(statusIconRes)
                    participantItemStatusTextView.setText(statusTextRes)
                    participantItemActionImageView.visibility =
                        if (item.hasMetadata) View.VISIBLE else View.GONE
                    // Rows without metadata are disabled, and their click listener does nothing.
                    itemParticipantMainLayout.isEnabled = item.hasMetadata

                    itemView.setOnClickListener {
                        if (item.hasMetadata) {
                            onCellClicked?.invoke(item.participant)
                        }
                    }
                }

                if (isAccessManagement) {
                    setupAccessManagement(item)
                }

                popupData?.let {
                    // With popup data, row taps on itemView are removed and actions go through the
                    // options button. A listener set on the main layout by setupAccessManagement
                    // stays in place.
                    itemView.setOnClickListener(null)
                    setupPopups(item, it)
                }

                // When a click callback exists, the theme's selectableItemBackground is added as
                // the row foreground to give touch feedback.
                if (onCellClicked != null) {
                    val typedValue = TypedValue()
                    root.context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedValue,
                        true
                    )
                    itemParticipantMainLayout.foreground =
                        AppCompatResources.getDrawable(root.context, typedValue.resourceId)
                }
            }
        }
    }
}
