/*
 * Fills a TextView once with the item's publisher and puts the drawable from
 * PublisherDrawableProvider on its left; later publisher changes are not shown.
 */
package flipboard.gui.section

import android.content.Context
import android.widget.TextView
import flipboard.model.FeedItem

/**
 * The item's publisher, with the publisher icon.
 */
class AttributionPublisher(context: Context, item: FeedItem) : TextView(context) {
    init {
        text = item.publisher
        setCompoundDrawablesWithIntrinsicBounds(PublisherDrawableProvider(this).invoke(), null, null, null)
    }
}
