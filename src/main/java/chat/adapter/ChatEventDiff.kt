/*
 * Tells the list adapter which chat rows are the same item and whether their content changed.
 */
package chat.adapter

import androidx.recyclerview.widget.DiffUtil
import chat.ui.ChatEventUiBase

internal object ChatEventDiff {
    val diffCallback = object : DiffUtil.ItemCallback<ChatEventUiBase>() {

        // Content equality is left to isSameEventAs on the event itself.
        override fun areContentsTheSame(
            oldEvent: ChatEventUiBase,
            newEvent: ChatEventUiBase
        ): Boolean = oldEvent.isSameEventAs(newEvent)

        override fun areItemsTheSame(
            oldChatEventUi: ChatEventUiBase,
            newChatEventUi: ChatEventUiBase
        ): Boolean {
            // A typing indicator followed by an updated typing event counts as the same row.
            // DiffUtil then updates it in place instead of removing one row and inserting another.
            return oldChatEventUi.id == newChatEventUi.id ||
                (oldChatEventUi.isTypingMessage() && newChatEventUi.isUpdatingTypingMessage())
        }
    }
}
