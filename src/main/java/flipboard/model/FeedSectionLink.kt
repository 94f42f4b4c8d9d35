package flipboard.model

/**
 * A topic or source that an item links to.
 */
class FeedSectionLink(val id: String, val title: String)
