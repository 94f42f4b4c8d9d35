package flipboard.gui.section

import flipboard.activities.BaseActivity
import app.resources.ColorIds
import app.resources.TextColorIds
import theme.ThemeHelper
import util.ActionItemViewHolder

internal class ActionItemSelectionToggle(
    private val activity: BaseActivity,
    private val selectedItems: MutableSet<SectionActions.ActionItem>,
    private val item: SectionActions.ActionItem
) : (@ParameterName(name = "it") ActionItemViewHolder) -> Unit {

    override operator fun invoke(actionItemViewHolder: ActionItemViewHolder) {
        // The checkbox is flipped first; the colour, indicator and set membership below all follow
        // its new state.
        actionItemViewHolder.checkbox.isSelected = !actionItemViewHolder.checkbox.isSelected
        val isSelected = actionItemViewHolder.checkbox.isSelected
        val title = actionItemViewHolder.title
        title.setTextColor(
            if (isSelected) {
                ThemeHelper.getColor(activity, TextColorIds.action_item_selected)
            } else {
                ThemeHelper.getThemeColor(activity, ColorIds.action_item_unselected)
            }
        )
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden indicator still keeps its space
        // in the row.
        actionItemViewHolder.indicator.visibility = if (isSelected) 0 else 4
        if (isSelected) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
    }
}
