/*
 * Supplies the DiffUtil callback for conversation previews: two entries are the same item when
 * their ids match, and unchanged only when the whole objects compare equal.
 */
package conversations

import androidx.recyclerview.widget.DiffUtil
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

/**
 * Tells [DiffUtil] how to differentiate between [ConversationPreviewApi] items.
 */
internal object ConversationPreviewDiff {

    val callback = object : DiffUtil.ItemCallback<ConversationPreviewApi>() {
        override fun areContentsTheSame(
            oldItem: ConversationPreviewApi,
            newItem: ConversationPreviewApi
        ) = oldItem == newItem

        // Matching on id lets DiffUtil treat an edited preview as a change rather than a removal
        // plus an insert.
        override fun areItemsTheSame(
            oldItem: ConversationPreviewApi,
            newItem: ConversationPreviewApi
        ) = oldItem.id == newItem.id

    }

}
