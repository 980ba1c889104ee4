/*
 * Turns an ordered list of stored events into UI items, giving the mapper each event's neighbours
 * so it can decide how the item is grouped.
 */
package chat.ui

import app.chat.ChatEventMapper
import com.melvinia.beacon.internal.data.local.db.ChatEventDao

object ChatEventListMapper {
    @JvmStatic
    fun mapWithNeighbors(list: List<ChatEventDao.EventFull>, mapper: ChatEventMapper): List<ChatEventUiBase> {
        if (list.isEmpty()) return emptyList()

        return ArrayList<ChatEventUiBase>().apply {
            list.forEachIndexed { index, item ->
                val previous = if (index == 0) null else list[index - 1]
                // The first item gets a null previous and the last a null next; the mapper may
                // return any number of items per event.
                val next = if (index + 1 < list.size) list[index + 1] else null
                addAll(mapper.map(previous, next, item))
            }
        }
    }
}
