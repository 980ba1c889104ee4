/*
 * Shows an agent's link preview with its title and description. The bubble's top margin and shape
 * follow the neighbouring items through the same grouping step the other chat holders use.
 */
package chat.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChatItemUnfurledBinding
import chat.ui.ChatUnfurledMediaUi
import com.melvinia.beacon.ui.R

internal class AgentUnfurledMediaViewHolder(itemView: View) : BaseChatViewHolder(itemView) {

    private val binding = ChatItemUnfurledBinding.bind(itemView)

    fun bind(event: ChatUnfurledMediaUi) {
        binding.unfurledTitle.text = event.title
        binding.unfurledDescription.text = event.description

        bindBubbleState(
            event.isPreviousFromSameAuthor(),
            event.isNextFromSameAuthor()
        )
    }

    /**
     * The first item of a run always gets the initial bubble, even when the next item is from
     * another author. Later items get the middle bubble while the run continues and the normal one
     * at its end.
     */
    fun bindBubbleState(isPreviousFromSameAuthor: Boolean, isNextFromSameAuthor: Boolean) {
        setupViewDependingOnPreviousMessage(
            binding.root,
            isPreviousFromSameAuthor,
            onIsNext = { applyBubbleStyle(isNextFromSameAuthor) },
            onIsPrevious = { binding.bubble.background = ContextCompat.getDrawable(binding.root.context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg) }
        )
    }

    private fun applyBubbleStyle(isNextFromSameAuthor: Boolean) {
        if (isNextFromSameAuthor) {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_middle_bubble_bg
            )
        } else {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_normal_bubble_bg
            )
        }
    }
}
