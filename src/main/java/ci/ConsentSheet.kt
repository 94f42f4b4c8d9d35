package ci

import android.view.View
import ti.SheetDialog

/**
 * The sheet that shows a consent message view.
 */
class ConsentSheet(view: View) : SheetDialog(view)
