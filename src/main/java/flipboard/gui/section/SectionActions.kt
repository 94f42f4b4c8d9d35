/*
 * Loads sections and builds the actions sheet for one item. refreshSection asks ApiClient for the
 * section and only reports failure, since loaded items reach the screen through the section's
 * onChanged. showItemActions collects choices in local sets and a pair of flags while the sheet is
 * open. On dismissal it sends them as feedback, and it reloads the section when the server took
 * that feedback.
 */
package flipboard.gui.section

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds
import app.resources.StringIds
import flipboard.activities.BaseActivity
import flipboard.model.FeedItem
import flipboard.model.FeedSectionLink
import flipboard.service.ApiClient
import flipboard.service.Section
import ti.SheetDialog
import ti.SheetDismissListener
import util.ActionItemViewHolder

object SectionActions {
    /** A reason the user can pick for seeing less of an item. */
    class ActionItem(val id: String, val title: Int)

    /**
     * Shown in this order; only the id goes to the server.
     */
    private val reasons = listOf(
        ActionItem("not_interested", StringIds.reason_not_interested),
        ActionItem("seen", StringIds.reason_seen)
    )

    /** Reloads the section from the server. */
    fun refreshSection(activity: BaseActivity, item: FeedItem?, section: Section, navFrom: String, list: List<ActionItem>) {
        paginator.log("loading ${section.id} from $navFrom")
        ApiClient.loadSection(section, navFrom) { loaded ->
            paginator.log(if (loaded) "loaded ${section.id}: ${section.items.size} items" else "could not load ${section.id}")
            // ApiClient has already called Section.update before this runs, so success needs
            // nothing here.
            if (!loaded) {
                activity.toaster.showError(activity.getString(StringIds.load_error))
            }
        }
    }

    /**
     * The item's actions sheet. When it closes with anything chosen, the choice goes to the server
     * as feedback and the section reloads.
     */
    fun showItemActions(activity: BaseActivity, item: FeedItem, section: Section, navFrom: String) {
        val selectedItems = mutableSetOf<ActionItem>()
        val links = mutableSetOf<FeedSectionLink>()
        // Hide-story and hide-source choices as (story, source); only choose writes them, together
        // with both switches.
        var flags = false to false
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        val sheet = SheetDialog(content)

        // Each row is inflated from the action_item layout, appended to the content in call order,
        // and hands its own holder to onClick.
        fun row(title: String, onClick: (ActionItemViewHolder) -> Unit): ActionItemViewHolder {
            val holder = ActionItemViewHolder(View.inflate(activity, LayoutIds.action_item, null))
            holder.title.text = title
            holder.view.setOnClickListener { onClick(holder) }
            content.addView(holder.view)
            return holder
        }

        // The label follows the item's current pinned flag, and ApiClient.pin sends the opposite;
        // the sheet closes at once and PinItemCallback handles the answer.
        row(activity.getString(if (item.pinned) StringIds.unpin else StringIds.pin)) {
            ApiClient.pin(section, item, PinItemCallback(item, section, activity))
            sheet.dismiss()
        }
        row(activity.getString(StringIds.refresh), SectionReloadListener(activity, item, section, navFrom, reasons))
        for (reason in reasons) {
            // Only reason rows show their checkbox; every reason toggle shares the one
            // selectedItems set.
            row(activity.getString(reason.title), ActionItemSelectionToggle(activity, selectedItems, reason))
                .checkbox.visibility = View.VISIBLE
        }
        for (link in item.links) {
            val toggle = SectionLinkSetToggle(links, link)
            content.addView(CheckBox(activity).apply {
                text = link.title
                setOnCheckedChangeListener { _, checked -> toggle(checked) }
            })
        }
        val story = Switch(activity)
        val source = Switch(activity)
        // Writing isChecked runs a switch's change listener whenever the state changes, so choose
        // can be re-entered through the toggles; the flags are written last.
        val choose = { first: Boolean, second: Boolean ->
            story.isChecked = first
            source.isChecked = second
            flags = first to second
        }
        story.setText(StringIds.hide_story)
        source.setText(StringIds.hide_source)
        val storyToggle = BooleanFirstCallback(choose)
        val sourceToggle = BooleanSecondCallback(choose)
        story.setOnCheckedChangeListener { _, checked -> storyToggle(checked) }
        source.setOnCheckedChangeListener { _, checked -> sourceToggle(checked) }
        content.addView(story)
        content.addView(source)
        // This row also gets choose, so whatever it sets reaches the switches and the flags alike.
        row(activity.getString(StringIds.less_from_source, item.publisher), BooleanPairClickCallback(choose))

        sheet.setDismissListener(object : SheetDismissListener() {
            override fun onDismiss(dialog: DialogFragment) {
                // Nothing chosen means no request; the pin and refresh rows alone touch none of
                // these choices.
                if (selectedItems.isEmpty() && links.isEmpty() && !flags.first && !flags.second) return
                ApiClient.sendFeedback(
                    section, item, selectedItems.map { it.id }, links.toList(), flags.first, flags.second, navFrom
                ) { sent ->
                    if (sent) {
                        // Only accepted feedback reloads; a failed reload then shows
                        // refreshSection's own toast.
                        refreshSection(activity, item, section, navFrom, reasons)
                    } else {
                        activity.toaster.showError(activity.getString(StringIds.feedback_error))
                    }
                }
            }
        })
        // The fragment is added under the tag item_actions; its onCreateView returns the content
        // built above.
        sheet.show(activity.supportFragmentManager, "item_actions")
    }
}
