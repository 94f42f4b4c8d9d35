/*
 * Holds one section in memory. Its title is the id until a load brings one, and the pinned id
 * changes only through pinItem and unpinItem.
 */
package flipboard.service

import flipboard.model.FeedItem

class Section(val id: String) {
    var title = id
    val items = mutableListOf<FeedItem>()
    var pinnedItemId: String? = null
        private set

    /** Called after each load, once [items] holds what was loaded. */
    var onChanged: (() -> Unit)? = null

    fun pinItem(id: String) {
        pinnedItemId = id
    }

    fun unpinItem() {
        pinnedItemId = null
    }

    /**
     * Takes a load's items. An item already here stays the same object and takes the new
     * commentary, so its observers hear of the change.
     */
    fun update(title: String, loaded: List<FeedItem>) {
        this.title = title
        // Example: holding a and b, a load of b and c leaves the old b object with the loaded
        // commentary, then the loaded c; a is dropped.
        val old = items.associateBy { it.id }
        items.clear()
        loaded.mapTo(items) { item -> old[item.id]?.also { it.commentary = item.commentary } ?: item }
        onChanged?.invoke()
    }
}
