/*
 * Behaves like SectionLinkSetToggle: a checked toggle puts the link into the shared set, an
 * unchecked one takes it out, and repeats leave the set unchanged.
 */
package flipboard.gui.section

import flipboard.model.FeedSectionLink

internal class SectionLinkSetToggleAlt(
    private val links: MutableSet<FeedSectionLink>,
    private val link: FeedSectionLink
) :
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
