/*
 * A section view that always reports no content: it hands the base view a placeholder group in the
 * LOADING state, built from a synthetic feed item, and shows a NoContentView bound to the section
 * in place of items. Refresh, timestamp updates and label drawing are all no-ops here. Callers end
 * the spinner with finishLoading, which clears the loading flag on the inflated view.
 */
package flipboard.gui.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import flipboard.gui.NoContentView
import flipboard.model.FeedItem
import flipboard.service.AppManager
import flipboard.service.Section
import app.resources.ColorIds
import app.resources.LayoutIds
import theme.ThemeHelper

class NoContentSectionView(
    context: Context,
    section: Section,
    secondarySection: Section?,
    navFrom: String,
    hideHeader: Boolean = false
) : BaseSectionView(
    context,
    Group(
        null,
        SectionItemTypes.DEFAULT,
        FeedItem("synthetic-client-unknown-item-type"),
        Group.State.LOADING
    ).apply { setHideHeader(hideHeader) },
    section,
    secondarySection,
    null,
    navFrom
) {

    private val noContentView: NoContentView

    fun finishLoading() {
        // The flag is changed inside a runnable posted through AppManager, not set in place.
        AppManager.instance.post { this.noContentView.isLoading = false }
    }

    override fun onRefresh() {}

    override fun updateTimestamp(timestamp: Long) {}

    protected override fun drawLabel(canvas: Canvas, textPaint: Paint) {}

    override fun hasContent(): Boolean {
        return false
    }

    // noContentView is declared without a value, so it must be assigned here; it is inflated
    // without a parent, bound to the section and only then attached through addContentView.
    init {
        this.setBackgroundColor(ThemeHelper.getThemeColor(context, ColorIds.section_background))
        this.noContentView = View.inflate(context, LayoutIds.no_content_view, null) as NoContentView
        this.noContentView.setSection(section)
        addContentView(this.noContentView)
    }
}
