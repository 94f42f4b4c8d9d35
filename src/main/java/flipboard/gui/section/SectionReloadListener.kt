/*
 * Row callback that reloads a section: invoking it with any holder calls
 * SectionActions.refreshSection with the activity, item, section, origin tag and action list fixed
 * at construction, and the holder itself is ignored.
 */
package flipboard.gui.section

import flipboard.activities.BaseActivity
import flipboard.model.FeedItem
import flipboard.service.Section
import util.ActionItemViewHolder

internal class SectionReloadListener(private val activity: BaseActivity, private val item: FeedItem, private val section: Section, private val navFrom: String, private val list: List<SectionActions.ActionItem>) :
    (ActionItemViewHolder) -> Unit {

    fun reloadSection(holder: ActionItemViewHolder) {
        SectionActions.refreshSection(activity, item, section, navFrom, list)
    }

    override operator fun invoke(holder: ActionItemViewHolder): Unit {
        this.reloadSection(holder)
    }
}
