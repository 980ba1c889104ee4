/*
 * Binds an unfurled link preview by setting its title and description text. The root container is
 * then laid out by the shared base helper, depending on whether the previous message has the same
 * author.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chat.ui.ChatUnfurledMediaUi
import com.melvinia.beacon.ui.R

internal class ChatUnfurledViewHolder(
    view: View
) : BaseChatViewHolder(view) {

    private val titleText: TextView = view.findViewById(R.id.chatItemUnfurledTitle)
    private val descriptionText: TextView = view.findViewById(R.id.chatItemUnfurledDescription)
    private val rootContainer: ViewGroup = view.findViewById(R.id.chatItemRootContainer)

    fun bindEvent(event: ChatUnfurledMediaUi) {
        titleText.text = event.title
        descriptionText.text = event.description
        setupViewDependingOnPreviousMessage(rootContainer, event.isPreviousFromSameAuthor())
    }
}
