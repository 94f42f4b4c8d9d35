/*
 * Registers an AttributionCommentaryObserver on its item at construction; refresh copies the
 * item's current commentary into the view's text.
 */
package flipboard.gui.section

import android.content.Context
import android.widget.TextView
import flipboard.model.FeedItem

/**
 * The item's commentary, refreshed whenever it changes.
 */
class AttributionTablet(context: Context, private val item: FeedItem) : TextView(context) {
    init {
        text = item.commentary
        item.addCommentaryObserver(AttributionCommentaryObserver(this))
    }

    companion object {
        fun refresh(tablet: AttributionTablet) {
            tablet.text = tablet.item.commentary
        }
    }
}
