/*
 * Subclasses fill it through addContentView and implement refreshing, timestamps, the content
 * check and label drawing. Because dispatchDraw calls super first, the label is painted after the
 * children. The header flag is read on every draw, so Group.setHideHeader shows at the next
 * redraw. One anti-aliased Paint is made per view and handed to each drawLabel call.
 */
package flipboard.gui.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import flipboard.service.Section

/**
 * A view of one group of a section; the label is drawn over the content unless the group hides
 * its header.
 */
abstract class BaseSectionView(
    context: Context,
    private val group: Group,
    section: Section,
    secondarySection: Section?,
    sectionKey: SectionKey?,
    navFrom: String
) : FrameLayout(context) {
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun addContentView(view: View) {
        addView(view)
    }

    abstract fun onRefresh()

    abstract fun updateTimestamp(timestamp: Long)

    abstract fun hasContent(): Boolean

    protected abstract fun drawLabel(canvas: Canvas, textPaint: Paint)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!group.hidesHeader) {
            drawLabel(canvas, labelPaint)
        }
    }
}
