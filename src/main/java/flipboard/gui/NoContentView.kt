/*
 * A layout that must contain views with the ids progress and message, since the isLoading setter
 * looks both up each time. onFinishInflate sets isLoading to true, so a freshly inflated view
 * shows progress and hides the message until someone sets it false.
 */
package flipboard.gui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import app.resources.StringIds
import flipboard.service.Section

/**
 * Shows a progress view while [isLoading], else a message naming the section.
 */
class NoContentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var section: Section? = null

    var isLoading = true
        set(value) {
            field = value
            findViewById<View>(R.id.progress).visibility = if (value) VISIBLE else GONE
            findViewById<TextView>(R.id.message).apply {
                visibility = if (value) GONE else VISIBLE
                text = context.getString(StringIds.no_content, section?.title)
            }
        }

    fun setSection(section: Section) {
        // The message picks up the new title only at the next isLoading assignment.
        this.section = section
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        isLoading = true
    }
}
