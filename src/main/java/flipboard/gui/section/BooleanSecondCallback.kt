/*
 * Mirror of BooleanFirstCallback: it passes false first and the toggle state as the second
 * argument of the two-boolean callback.
 */
package flipboard.gui.section

internal class BooleanSecondCallback(private val callback: (Boolean, Boolean) -> Unit) :
    (Boolean) -> Unit {

    fun onToggled(checked: Boolean) {
        callback.invoke(false, checked)
    }

    override operator fun invoke(checked: Boolean): Unit {
        this.onToggled(checked)
    }
}
