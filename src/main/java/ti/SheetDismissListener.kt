/*
 * SheetDialog.onDismiss calls it with the dismissed fragment itself.
 */
package ti

import androidx.fragment.app.DialogFragment

abstract class SheetDismissListener {
    abstract fun onDismiss(dialog: DialogFragment)
}
