/*
 * Binds a read-only chat line item by copying the event body into its one text view, with no
 * listeners or background changes.
 */
package chat.adapter

import android.view.View
import app.binding.ChatItemLineItemBinding
import chat.ui.ChatEventUi

internal class ChatReadOnlyViewHolder(private val rootView: View) : BaseChatViewHolder(rootView) {

    private val binding = ChatItemLineItemBinding.bind(rootView)

    fun bindEvent(event: ChatEventUi) {
        binding.lineItemText.text = event.body
    }
}
