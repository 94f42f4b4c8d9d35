/*
 * Adapts a one-boolean toggle callback to a two-boolean one, passing the toggle state as the first
 * argument and false as the second.
 */
package flipboard.gui.section

internal class BooleanFirstCallback(private val callback: (Boolean, Boolean) -> Unit) :
    (Boolean) -> Unit {

    fun onToggled(checked: Boolean) {
        callback.invoke(checked, false)
    }

    override operator fun invoke(checked: Boolean): Unit {
        this.onToggled(checked)
    }
}
