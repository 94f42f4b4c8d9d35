/*
 * Flips an action row's checkbox when invoked with its view holder, then restyles the row and
 * keeps a shared set of chosen action items in step. The checkbox's selected state is the source
 * of truth, and the title colour, indicator and set membership are all derived from it after the
 * flip.
 */
package flipboard.gui.section

import android.view.View
import flipboard.activities.BaseActivity
import app.resources.ColorIds
import app.resources.TextColorIds
import theme.ThemeHelper
import util.ActionItemViewHolder

internal class ActionItemSelectionToggle(
    private val activity: BaseActivity,
    private val selectedItems: MutableSet<SectionActions.ActionItem>,
    private val item: SectionActions.ActionItem
) : (ActionItemViewHolder) -> Unit {

    override operator fun invoke(actionItemViewHolder: ActionItemViewHolder) {
        // The state is toggled first and then read back, so a second call on the same row undoes
        // the first and removes the item again.
        actionItemViewHolder.checkbox.isSelected = !actionItemViewHolder.checkbox.isSelected
        val isSelected = actionItemViewHolder.checkbox.isSelected
        actionItemViewHolder.title.setTextColor(
            if (isSelected) {
                ThemeHelper.getColor(activity, TextColorIds.action_item_selected)
            } else {
                ThemeHelper.getThemeColor(activity, ColorIds.action_item_unselected)
            }
        )
        // A hidden indicator is INVISIBLE, so it still keeps its space in the row.
        actionItemViewHolder.indicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        if (isSelected) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
    }
}
