/*
 * The header flag starts false, and only setHideHeader changes it because its setter is private.
 */
package flipboard.gui.section

import flipboard.model.FeedItem

class Group(id: String?, type: SectionItemTypes, item: FeedItem, state: State) {
    var hidesHeader = false
        private set

    fun setHideHeader(hideHeader: Boolean) {
        hidesHeader = hideHeader
    }

    enum class State { LOADING }
}

enum class SectionItemTypes { DEFAULT }
