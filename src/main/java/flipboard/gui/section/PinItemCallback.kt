/*
 * Handles the reply to a pin or unpin request for a feed item: success flips the pinned flag,
 * updates the section and shows a matching toast, while an error only shows an error toast.
 */
package flipboard.gui.section

import flipboard.activities.BaseActivity
import flipboard.model.FeedItem
import flipboard.service.ApiClient
import flipboard.service.Section
import app.resources.StringIds

class PinItemCallback internal constructor(
    private val item: FeedItem,
    private val section: Section,
    private val activity: BaseActivity
) : ApiClient.PinCallback {

    override fun onError() {
        activity.toaster.showError(activity.getString(StringIds.pin_error))
    }

    override fun onSuccess() {
        // The flag flips only on success, so its new value tells which action finished: true means
        // pinned.
        item.pinned = !item.pinned
        if (item.pinned) {
            section.pinItem(item.id)
        } else {
            section.unpinItem()
        }
        val stringId = if (item.pinned) {
            StringIds.item_pinned
        } else {
            StringIds.item_unpinned
        }
        activity.toaster.showSuccess(activity.getString(stringId))
    }
}
