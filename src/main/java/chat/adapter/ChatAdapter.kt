/*
 * Feeds chat messages, attachments and link previews into a RecyclerView. ChatViewHolderFactory
 * turns each item into a layout id that serves as the view type. It later builds the matching
 * holder from that id, using the click and failure callbacks held here. Binding dispatches first
 * on the item's class, then on the holder's class. Lists are diffed through ChatEventDiff, and
 * agent message holders have their dots animation stopped when recycled.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chat.ui.ChatEventUi
import chat.ui.ChatEventUiBase
import chat.ui.ChatMediaUi
import chat.ui.ChatUnfurledMediaUi

internal class ChatAdapter(
    private val viewHolderFactory: ChatViewHolderFactory = ChatViewHolderFactory(),
    private val messageFailToDeliverCallback: (ChatEventUi) -> Unit,
    private val onOpenAttachment: (ChatMediaUi) -> Unit,
    private val attachmentUploadFailsListener: (ChatMediaUi) -> Unit,
    private val onImageTap: (ChatMediaUi, View) -> Unit
) : ListAdapter<ChatEventUiBase, RecyclerView.ViewHolder>(
    ChatEventDiff.diffCallback
) {

    fun submitEvents(events: List<ChatEventUiBase>) {
        // ListAdapter ignores a list that is the same instance as the current one. The copy makes
        // sure a caller who mutates and resubmits one list still gets a diff.
        submitList(events.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(
            parent = parent,
            viewType = viewType,
            messageFailToDeliverCallback = messageFailToDeliverCallback,
            onOpenAttachment = onOpenAttachment,
            attachmentUploadFailsListener = attachmentUploadFailsListener,
            onTap = onImageTap
        )
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        // Returns a layout resource id, which onCreateViewHolder receives back as viewType.
        return viewHolderFactory.getViewType(currentList[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // An item of any other class is left unbound.
        when (item) {
            is ChatEventUi -> bindMessageHolder(holder, item)
            is ChatMediaUi -> bindAttachmentHolder(holder, item)
            is ChatUnfurledMediaUi -> bindUnfurledHolder(holder, item)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops a typing animation so it does not keep running on a holder that may next show
        // plain text.
        if (holder is AgentMessageViewHolder) {
            holder.showLoadingDots()
        }
    }

    private fun bindMessageHolder(holder: RecyclerView.ViewHolder, item: ChatEventUi) {
        // A message item reaching a holder class not listed here throws.
        when (holder) {
            is AgentMessageViewHolder -> holder.bind(item)
            is ChatLinkViewHolder -> holder.bindEvent(item)
            is ChatReadOnlyViewHolder -> holder.bindEvent(item)
            else -> throw IllegalArgumentException("Unsupported View Holder")
        }
    }

    private fun bindAttachmentHolder(holder: RecyclerView.ViewHolder, item: ChatMediaUi) {
        // An attachment item reaching a holder class not listed here throws.
        when (holder) {
            is ImageAttachmentViewHolder -> holder.bind(item)
            is AttachmentViewHolder -> holder.bind(item)
            is ChatTextViewHolder -> holder.bindEvent(item)
            is ChatImageViewHolder -> holder.bindEvent(item)
            else -> throw IllegalArgumentException("Unsupported View Holder")
        }
    }

    private fun bindUnfurledHolder(holder: RecyclerView.ViewHolder, item: ChatUnfurledMediaUi) {
        // Unlike the other two binders, an unmatched holder here is skipped without an error.
        when (holder) {
            is AgentUnfurledMediaViewHolder -> holder.bind(item)
            is ChatUnfurledViewHolder -> holder.bindEvent(item)
        }
    }
}
