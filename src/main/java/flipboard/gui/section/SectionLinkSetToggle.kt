/*
 * Adds its link to a shared set when a toggle turns on and removes it when off; adding a present
 * link or removing an absent one changes nothing.
 */
package flipboard.gui.section

import flipboard.model.FeedSectionLink

internal class SectionLinkSetToggle(private val links: MutableSet<FeedSectionLink>, private val link: FeedSectionLink) :
    (Boolean) -> Unit {

    fun updateLinkSet(checked: Boolean) {
        if (checked) {
            links.add(link)
        } else {
            links.remove(link)
        }
    }

    override operator fun invoke(checked: Boolean): Unit {
        this.updateLinkSet(checked)
    }
}
