/*
 * Gives chat holders one shared rule for spacing a bubble from the item above and for choosing
 * which shape callback runs.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import beacon.ui.ext.dpToPx
import beacon.ui.ext.setMargins

internal abstract class BaseChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Uses the smaller top margin when the bubble is grouped with the previous message
    fun setupViewDependingOnPreviousMessage(
        container: ViewGroup,
        isNextMessageAuthor: Boolean,
        onIsNext: (() -> Unit)? = null,
        onIsPrevious: (() -> Unit)? = null
    ) {
        // Callers pass whether the previous item is from the same author. The margin is set first,
        // then exactly one of the optional callbacks runs, if it was given.
        if (isNextMessageAuthor) {
            container.setMargins(top = groupedBubbleMargin)
            onIsNext?.invoke()
        } else {
            container.setMargins(top = normalBubbleMargin)
            onIsPrevious?.invoke()
        }
    }

    /**
     * Converted once per process when the companion is first used: 6dp for grouped bubbles and
     * 16dp otherwise.
     */
    companion object {
        private val groupedBubbleMargin = 6.dpToPx()
        private val normalBubbleMargin = 16.dpToPx()
    }
}
