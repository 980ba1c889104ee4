package com.melvinia.beacon.internal.presentation.ui.article

/**
 * The articles of the stack by id. A stored article that was in the stack before is out of sync
 * until refreshed, so the stack's other copies of it are rebuilt from here.
 */
internal class ArticleMemoryCache {
    private val items = mutableMapOf<String, ArticleItem>()
    private val outOfSync = mutableSetOf<String>()

    fun put(item: ArticleItem) {
        if (items.containsKey(item.id)) outOfSync.add(item.id)
        items[item.id] = item
    }

    fun refresh(id: String) {
        outOfSync.remove(id)
    }

    fun isInSync(id: String): Boolean = id !in outOfSync

    fun get(id: String): ArticleItem? = items[id]

    fun getContent(id: String): ArticleItem.Content? = items[id] as? ArticleItem.Content

    fun remove(id: String) {
        items.remove(id)
        outOfSync.remove(id)
    }
}
