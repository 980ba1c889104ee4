/*
 * Maps chat items to layouts and layouts to view holders. getViewType returns a layout resource
 * id, and the adapter hands it back as viewType. createViewHolder inflates that same id and wraps
 * it in its holder, passing only the callbacks that holder takes. The two when blocks must stay in
 * step, because a layout id without a branch in createViewHolder throws. Customer and agent items
 * get separate layouts for messages, attachments and link previews.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui.AuthorUi
import chat.ui.ChatEventUi
import chat.ui.ChatEventUiBase
import chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.ui.R

internal class ChatViewHolderFactory {

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        messageFailToDeliverCallback: (ChatEventUi) -> Unit,
        onOpenAttachment: (ChatMediaUi) -> Unit,
        attachmentUploadFailsListener: (ChatMediaUi) -> Unit,
        onTap: (ChatMediaUi, View) -> Unit
    ): RecyclerView.ViewHolder = when (viewType) {
        // Typing events also map to this layout, so this holder handles both the dots and message
        // text.
        R.layout.hs_beacon_chat_item_agent_message -> {
            AgentMessageViewHolder(
                inflateView(
                    viewType,
                    parent
                )
            )
        }

        // Customer messages are the only messages given the delivery failure callback.
        R.layout.hs_beacon_chat_item_customer_message -> {
            ChatLinkViewHolder(
                inflateView(
                    viewType,
                    parent
                ),
                messageFailToDeliverCallback
            )
        }

        R.layout.hs_beacon_chat_item_line -> {
            ChatReadOnlyViewHolder(
                inflateView(
                    viewType,
                    parent
                )
            )
        }

        // Agent images get only the tap callback.
        R.layout.hs_beacon_chat_item_agent_attachment_image -> {
            ImageAttachmentViewHolder(
                inflateView(
                    viewType,
                    parent
                ),
                onTap
            )
        }

        // Agent generic files get only the open callback.
        R.layout.hs_beacon_chat_item_agent_attachment_generic -> {
            AttachmentViewHolder(
                inflateView(
                    viewType,
                    parent
                ),
                onOpenAttachment
            )
        }

        R.layout.hs_beacon_chat_item_agent_unfurled_media -> {
            AgentUnfurledMediaViewHolder(
                inflateView(
                    viewType,
                    parent
                )
            )
        }

        // Customer images get the upload failure listener as well as the tap callback.
        R.layout.hs_beacon_chat_item_customer_attachment_image -> {
            ChatImageViewHolder(
                inflateView(
                    viewType,
                    parent
                ),
                attachmentUploadFailsListener,
                onTap
            )
        }

        // Customer generic files get the open callback and the upload failure listener.
        R.layout.hs_beacon_chat_item_customer_attachment_generic -> {
            ChatTextViewHolder(
                inflateView(
                    viewType,
                    parent
                ),
                onOpenAttachment,
                attachmentUploadFailsListener
            )
        }

        R.layout.hs_beacon_chat_item_customer_unfurled_media -> {
            ChatUnfurledViewHolder(
                inflateView(
                    viewType,
                    parent
                )
            )
        }

        else -> throw IllegalArgumentException("Unsupported View type")
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself. The parent still supplies
     * the layout params.
     */
    fun inflateView(layoutId: Int, group: ViewGroup): View =
        LayoutInflater.from(group.context).inflate(layoutId, group, false)

    /**
     * Any event type not listed here throws.
     */
    fun getViewType(event: ChatEventUiBase) = when (event.type) {
        ChatEventType.message -> {
            when {
                // Agent and system messages both fall to the agent layout.
                event.author.isCustomer -> R.layout.hs_beacon_chat_item_customer_message
                else -> R.layout.hs_beacon_chat_item_agent_message
            }
        }

        ChatEventType.lineItem ->
            R.layout.hs_beacon_chat_item_line

        // Typing events share the agent message layout.
        ChatEventType.isTypingMessage ->
            R.layout.hs_beacon_chat_item_agent_message

        // Assumes every attachment event is a ChatMediaUi; any other class fails the cast.
        ChatEventType.attachment ->
            getAttachmentViewType(event as ChatMediaUi)

        ChatEventType.unfurledMedia ->
            getUnfurledMediaViewType(event.author)

        else -> throw IllegalArgumentException("Cannot find a view type of this event: ${event.type}")
    }

    /**
     * Author is checked before file kind. For example, a customer image maps to the customer image
     * layout, and an agent non-image file maps to the agent generic layout.
     */
    fun getAttachmentViewType(event: ChatMediaUi) = when {
        event.author.isCustomer -> {
            if (event.isImage) {
                R.layout.hs_beacon_chat_item_customer_attachment_image
            } else {
                R.layout.hs_beacon_chat_item_customer_attachment_generic
            }
        }

        event.isImage -> {
            R.layout.hs_beacon_chat_item_agent_attachment_image
        }

        else -> {
            R.layout.hs_beacon_chat_item_agent_attachment_generic
        }
    }

    /**
     * Every non-customer author, system included, gets the agent preview layout.
     */
    fun getUnfurledMediaViewType(author: AuthorUi) = if (author.isCustomer) {
        R.layout.hs_beacon_chat_item_customer_unfurled_media
    } else {
        R.layout.hs_beacon_chat_item_agent_unfurled_media
    }
}
