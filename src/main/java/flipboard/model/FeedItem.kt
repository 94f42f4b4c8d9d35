/*
 * A feed entry with plain mutable fields. Only commentary reports its changes, to every observer
 * added so far.
 */
package flipboard.model

class FeedItem(val type: String) {
    var id = ""
    var title = ""
    var publisher = ""
    var pinned = false
    var links: List<FeedSectionLink> = emptyList()
    private val observers = mutableListOf<CommentaryChangedObserver>()

    /** A change is told to every registered [CommentaryChangedObserver]. */
    var commentary = ""
        set(value) {
            // Equal values return early, so Section.update reassigning unchanged commentary
            // notifies no one.
            if (value == field) return
            field = value
            observers.forEach { it.onCommentaryChanged(this) }
        }

    fun addCommentaryObserver(observer: CommentaryChangedObserver) {
        observers.add(observer)
    }

    interface CommentaryChangedObserver {
        fun onCommentaryChanged(feedItem: FeedItem)
    }
}
