/*
 * A BottomSheetDialog whose dragging can be switched off; sheetBehavior returns the same behavior
 * object that setSwipeable changes.
 */
package flipboard.gui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConsentDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    fun setSwipeable(swipeable: Boolean) {
        behavior.isDraggable = swipeable
    }

    fun sheetBehavior(): BottomSheetBehavior<FrameLayout> = behavior
}
