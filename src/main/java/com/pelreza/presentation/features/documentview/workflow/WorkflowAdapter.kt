/*
 * Shows workflow participants in a RecyclerView, with runs of neighbouring participants drawn as
 * joined cards. Assigning signers wraps each one in an AdapterItem and replaces items, whose
 * observer hands the old and new lists to autoNotify. For each position, getItemViewType picks a
 * code from 0 to 3 using the workflow type and the neighbours' sequence values, and
 * onCreateViewHolder inflates the matching layout. bindItem fills the row and calls setIconTint
 * and setBarTint; a tap on the more button calls setupPopups. In PENDING mode, grouped holders
 * share one stored bar colour held in barColor.
 */
package com.pelreza.presentation.features.documentview.workflow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.DkbDateTimeUtils
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.ViewWorkflowItemGroupedBottomBinding
import com.pelreza.databinding.ViewWorkflowItemGroupedCenterBinding
import com.pelreza.databinding.ViewWorkflowItemGroupedTopBinding
import com.pelreza.databinding.ViewWorkflowItemRegularBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.presentation.features.documentview.SignatureStatus
import com.pelreza.presentation.features.documentview.adapters.AdapterItem
import com.pelreza.presentation.features.documentview.adapters.ListPopupWindowAdapter
import com.pelreza.presentation.features.documentview.adapters.ParticipantPopupData
import com.pelreza.presentation.features.documentview.adapters.PopupItem
import com.pelreza.presentation.features.documentview.adapters.PopupItemType
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererIconRes
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtils
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtilsStringRes
import com.pelreza.setTint
import com.pelreza.utils.fromDpToPx
import com.melvinia.common.extensions.getDimension
import kotlin.properties.Delegates
import kotlin.random.Random

/**
 * workflowType is fixed for the adapter's lifetime and drives layout choice, sequence visibility,
 * icon tint and bar colour; deadlineInfo is re-evaluated on every bind; popupData may be null,
 * which disables its popup callback and reports reminders as unavailable.
 */
class WorkflowAdapter(
    private val context: Context,
    val workflowType: WorkflowType,
    private val deadlineInfo: DeadlineInfo,
    val popupData: ParticipantPopupData?,
) : RecyclerView.Adapter<WorkflowAdapter.ViewHolderMain>(),
    AutoUpdateAdapter {
    /**
     * Set the first time a grouped holder is tinted in PENDING mode and never reset, so every
     * grouped row shows the same colour for as long as this adapter lives.
     */
    private var barColor: Int? = null

    /**
     * Items are compared with ==, so equality on AdapterItem decides what autoNotify treats as
     * unchanged.
     */
    var items: List<AdapterItem> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { oldItem, newItem -> oldItem == newItem }
    }

    /**
     * Signer order is kept, and that matters because grouping only compares each item with its
     * direct neighbours.
     */
    var signers: List<Signing.Signer> by Delegates.observable(emptyList()) { _, _, newSigners ->
        items = ArrayList<AdapterItem>().apply {
            for (s in newSigners) {
                add(AdapterItem(s))
            }
        }
    }

    /**
     * Built once from the adapter's context and used for both the status text and the status icon.
     */
    private val metadataRendererUtils = MetadataRendererUtils(MetadataRendererUtilsStringRes(context), MetaRendererIconRes())

    inner class ViewHolderBasic(val binding: ViewWorkflowItemRegularBinding) : ViewHolderMain(binding.root)
    inner class ViewHolderGroupTop(val binding: ViewWorkflowItemGroupedTopBinding) : ViewHolderMain(binding.root)
    inner class ViewHolderGroupCenter(val binding: ViewWorkflowItemGroupedCenterBinding) : ViewHolderMain(binding.root)
    inner class ViewHolderGroupBottom(val binding: ViewWorkflowItemGroupedBottomBinding) : ViewHolderMain(binding.root)

    /**
     * The four holder types differ only in their binding; bindItem looks views up by id, so every
     * one of the four layouts must contain item_name, item_status, item_icon, bar, item_sequence
     * and item_more.
     */
    abstract inner class ViewHolderMain(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(item: AdapterItem) {
            view.findViewById<TextView>(R.id.item_name).text = item.participant.title.toString()

            view.findViewById<TextView>(R.id.item_status).text = metadataRendererUtils.extractStatusInfo(item.participant)

            setIconTint(item, view.findViewById(R.id.item_icon))

            val bar: View = view.findViewById(R.id.bar)
            setBarTint(item, this, bar)

            // The sequence view is only written when a sequence exists, so a null sequence hides
            // it.
            item.sequence?.let {
                val sequenceView = view.findViewById<TextView>(R.id.item_sequence)
                sequenceView.text = it.toString()
                // In ACCESS mode the number stays hidden even when a sequence exists.
                sequenceView.visibility = if (workflowType != WorkflowType.ACCESS) View.VISIBLE else View.GONE
            } ?: run {
                view.findViewById<TextView>(R.id.item_sequence).visibility = View.GONE
            }

            // The popup is built fresh on each tap from the item bound at that moment, so a
            // recycled view opens the popup for its current participant.
            view.findViewById<AppCompatImageView>(R.id.item_more).setOnClickListener {
                val target = view.findViewById<View>(R.id.item_more)
                setupPopups(item, target, popupData)
            }

            // Top spacing for every item after the first one that does not continue a group
            val maxCount = itemCount - 1
            val adapterPosition = absoluteAdapterPosition
            // Margins are set in both branches because holders are recycled: a view that got
            // spacing12 at position 3 and is reused at position 0 must have it cleared. Center and
            // bottom holders are left alone. For example, with types [1,3,0], position 1 keeps its
            // existing margin, while position 2 gets spacing12.
            if (adapterPosition in 1..maxCount && this !is ViewHolderGroupCenter && this !is ViewHolderGroupBottom) {
                val margin = getDimension(R.dimen.spacing12).toInt()
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).also { params ->
                    params.setMargins(0, margin, 0, 0)
                }
            } else if (adapterPosition == 0 && this !is ViewHolderGroupCenter && this !is ViewHolderGroupBottom) {
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).also { params ->
                    params.setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderMain,
        position: Int,
    ) {
        val item: AdapterItem = items[position]

        holder.bindItem(item)
    }

    /**
     * The codes must match those returned by getItemViewType: 0 regular, 1 group top, 2 group
     * center, 3 group bottom; any other code throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderMain =
        when (viewType) {
            0 ->
                ViewHolderBasic(
                    ViewWorkflowItemRegularBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            1 -> {
                ViewHolderGroupTop(
                    ViewWorkflowItemGroupedTopBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            2 -> {
                ViewHolderGroupCenter(
                    ViewWorkflowItemGroupedCenterBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            3 -> {
                ViewHolderGroupBottom(
                    ViewWorkflowItemGroupedBottomBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else ->
                throw IllegalArgumentException("[WorkflowAdapter] invalid view type: $viewType")
        }

    override fun getItemCount(): Int = items.size

    /**
     * In ACCESS mode sequences are ignored and the whole list forms one group: a single item gets
     * 0, and three items get 1, 2, 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Items sharing the same sequence value are grouped together
        return when (workflowType) {
            WorkflowType.ACCESS -> {
                if (items.size != 1) {
                    when {
                        position == 0 -> {
                            1
                        }
                        position == items.size - 1 -> {
                            3
                        }
                        else -> {
                            2
                        }
                    }
                } else {
                    0
                }
            }
            else -> {
                // A null sequence gives 0, and so does a one-item list. The inner return exits the
                // function directly. Only adjacent equal values join: sequences [1,1,2,2,2,3]
                // yield 1,3,1,2,3,0. A neighbour with a null sequence never matches.
                item.sequence?.let {
                    return when {
                        position == 0 && items.size > 1 -> {
                            // top item
                            val next = items[1]
                            if (item.sequence == next.sequence) {
                                1
                            } else {
                                0
                            }
                        }
                        position == items.size - 1 && items.size > 1 -> {
                            // bottom
                            val prev = items[position - 1]
                            if (item.sequence == prev.sequence) {
                                3
                            } else {
                                0
                            }
                        }
                        position > 0 && position < items.size - 1 -> {
                            // center
                            val next = items[position + 1]
                            val prev = items[position - 1]
                            if (item.sequence == prev.sequence && item.sequence == next.sequence) {
                                2
                            } else if (item.sequence == prev.sequence) {
                                // bottom
                                3
                            } else if (item.sequence == next.sequence) {
                                // top
                                1
                            } else {
                                // basic
                                0
                            }
                        }
                        else -> 0
                    }
                }?: 0
            }
        }
    }

    /**
     * The colour goes straight onto the bar's current background drawable, so what is shown
     * depends on that drawable accepting a tint.
     */
    fun setBarTint(
        item: AdapterItem,
        holder: ViewHolderMain,
        bar: View,
    ) {
        var background: Drawable = bar.background

        // Bar color is based on user type (viewer/in queue/signed)
        var newColor = when (workflowType) {
            WorkflowType.ACCESS -> {
                ContextCompat.getColor(holder.itemView.context, R.color.workflow_item_viewer)
            }
            WorkflowType.PENDING -> {
                // Regular rows get a new random colour on every bind, so rebinding the same row
                // can change its colour.
                if (holder is ViewHolderBasic) {
                    generateNewColor()
                } else {
                    if (barColor == null) {
                        barColor = generateNewColor()
                    }
                    barColor ?: 0
                }
            }
            WorkflowType.SIGNATURES -> {
                when (item.participant.statusAsEnum()) {
                    SignatureStatus.FAILED, SignatureStatus.DECLINED -> {
                        ContextCompat.getColor(holder.itemView.context, R.color.status_error)
                    }
                    SignatureStatus.APPROVED, SignatureStatus.SIGNED -> {
                        ContextCompat.getColor(holder.itemView.context, R.color.status_valid)
                    }
                    // WARNING uses the same colour as APPROVED and SIGNED.
                    SignatureStatus.WARNING -> {
                        ContextCompat.getColor(holder.itemView.context, R.color.status_valid)
                    }
                    else -> {
                        ContextCompat.getColor(holder.itemView.context, R.color.status_neutral)
                    }
                }
            }
        }

        background.setTint(newColor)
    }

    /**
     * In SIGNATURES mode no tint or alpha is applied here, and the status icon keeps its own
     * colours. In other modes the icon is drawn at alpha 160 out of 255.
     */
    fun setIconTint(
        item: AdapterItem,
        icon: AppCompatImageView,
    ) {
        if (workflowType != WorkflowType.SIGNATURES) {
            icon.setTint(ContextCompat.getColor(icon.context, R.color.foregroundSecond))
            icon.imageAlpha = 160
        }

        // The overdue check runs on every bind. It changes the icon only when the deadline is hard
        // and also overdue.
        val isOverdue = DkbDateTimeUtils.isOverdueFromString(deadlineInfo.timeProvider, deadlineInfo.deadline)
        icon.setImageResource(
            metadataRendererUtils.extractStatusIcon(item.participant, deadlineInfo.isHardDeadline && isOverdue),
        )
    }

    /**
     * A time seed means two calls in the same millisecond give the same colour. Each channel is
     * the average of 255 and a random value from 0 to 255, so it lies in 127..255; a roll of 100
     * gives (255+100)/2 = 177. The result is a light colour with alpha 200.
     */
    fun generateNewColor(): Int {
        val random = Random(System.currentTimeMillis())

        val red = Color.red(Color.WHITE)
        val green = Color.green(Color.WHITE)
        val blue = Color.blue(Color.WHITE)

        return Color.argb(
            // opacity
            200,
            // red component value
            (red + random.nextInt(256)) / 2,
            // green component value
            (green + random.nextInt(256)) / 2,
            // blue component value
            (blue + random.nextInt(256)) / 2,
        )
    }

    /**
     * Builds a modal popup anchored to the tapped view and sized to 55% of the screen width; on a
     * 1080 px screen that is 594 px. Entries are added only for flags the item sets, so the list
     * can be empty.
     */
    fun setupPopups(
        item: AdapterItem,
        view: View,
        data: ParticipantPopupData?,
    ) {
        val displayMetrics = view.context.resources.displayMetrics
        ListPopupWindow(view.context).apply {
            isModal = true
            width = (0.55 * displayMetrics.widthPixels).toInt()
            anchorView = view
            val list = ArrayList<PopupItem>()

            if (item.hasMetadata) {
                list.add(PopupItem(PopupItemType.POPUP_METADATA))
            }

            if (item.canSendReminders) {
                // The second flag comes from the user's batch-reminder permission, read through
                // isRemindersAvailable, and the third comes from the item itself.
                list.add(PopupItem(PopupItemType.POPUP_SEND_REMINDER, !isRemindersAvailable(), item.isReminderDisabled))
            }

            // Shifting left by the full width, then back by the converted 8, places the popup's
            // right edge just past the anchor's left edge. For example, a 594 px width and a 16 px
            // conversion give -578.
            val modifier = -width + 8.fromDpToPx(view.context.resources)
            horizontalOffset = modifier.toInt()
            setAdapter(
                ListPopupWindowAdapter(view.context, list) {
                    dismiss()
                    data?.onLockedFeaturesClick?.invoke(it, item.participant)
                },
            )
        }.show()
    }

    companion object

    /**
     * Gives false when popupData or its user is null.
     */
    private fun isRemindersAvailable(): Boolean = popupData?.user?.canSendBatchReminders ?: false
}
