/*
 * A BottomSheetDialogFragment that shows the view given at construction and tells a
 * SheetDismissListener when it closes. The draggable flag is read once in onCreateDialog, so
 * setDraggable changes nothing for a dialog that already exists.
 */
package ti

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet showing [content].
 */
open class SheetDialog(private val content: View? = null) : BottomSheetDialogFragment() {
    private var draggable = true
    private var dismissListener: SheetDismissListener? = null

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    fun setDismissListener(listener: SheetDismissListener) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = content

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply { behavior.isDraggable = draggable }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling; SectionActions sends its feedback from
        // here.
        dismissListener?.onDismiss(this)
    }
}
