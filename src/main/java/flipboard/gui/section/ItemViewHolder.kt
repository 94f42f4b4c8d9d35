/*
 * Sealed base for section view holders wrapping a view; the one subtype shown also carries its
 * feed item.
 */
package flipboard.gui.section

import android.view.View
import flipboard.model.FeedItem

sealed class ItemViewHolder(val view: View) {

    class FeedItemViewHolder(
        val item: FeedItem,
        itemView: View
    ) :
        ItemViewHolder(itemView) {
    }
}
