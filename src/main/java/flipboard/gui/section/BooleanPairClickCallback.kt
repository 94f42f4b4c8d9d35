package flipboard.gui.section

import util.ActionItemViewHolder

internal class BooleanPairClickCallback(private val callback: (Boolean, Boolean) -> Unit) :
    Function1<ActionItemViewHolder, Unit> {

    /**
     * The clicked holder is ignored; this always reports the fixed pair (false, true).
     */
    fun onItemClicked(it: ActionItemViewHolder) {
        callback.invoke(false, true)
    }

    override operator fun invoke(holder: ActionItemViewHolder): Unit {
        this.onItemClicked(holder)
    }
}
