/*
 * Listens for commentary changes on a feed item and refreshes the held attribution tablet, always
 * posting the refresh to the UI thread.
 */
package flipboard.gui.section

import flipboard.model.FeedItem
import flipboard.service.AppManager

class AttributionCommentaryObserver internal constructor(private val tablet: AttributionTablet) :
    FeedItem.CommentaryChangedObserver {

    override fun onCommentaryChanged(feedItem: FeedItem) {
        AppManager.instance.runOnUiThread { AttributionTablet.refresh(this.tablet) }
    }
}
