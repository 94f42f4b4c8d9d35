/*
 * Looks up the checkbox, title and indicator views once at construction, so the layout must
 * contain all three ids.
 */
package util

import android.view.View
import android.widget.TextView
import app.R

/**
 * One row of an actions sheet, inflated from the action_item layout.
 */
class ActionItemViewHolder(val view: View) {
    val checkbox: View = view.findViewById(R.id.checkbox)
    val title: TextView = view.findViewById(R.id.title)
    val indicator: View = view.findViewById(R.id.indicator)
}
