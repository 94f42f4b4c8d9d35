/*
 * Adapts a row-click callback to a two-boolean callback: every click calls it with false then
 * true, and the clicked holder is ignored.
 */
package flipboard.gui.section

import util.ActionItemViewHolder

internal class BooleanPairClickCallback(private val callback: (Boolean, Boolean) -> Unit) :
    (ActionItemViewHolder) -> Unit {

    fun onItemClicked(holder: ActionItemViewHolder) {
        callback.invoke(false, true)
    }

    override operator fun invoke(holder: ActionItemViewHolder): Unit {
        this.onItemClicked(holder)
    }
}
