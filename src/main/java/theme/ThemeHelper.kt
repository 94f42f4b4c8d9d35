/*
 * Colour lookup for colour resources and for theme attributes.
 */
package theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeHelper {
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The colour the context's theme gives the attribute. */
    fun getThemeColor(context: Context, attrRes: Int): Int {
        val value = TypedValue()
        // With resolveRefs true, references are followed to the final value; an attribute the
        // theme lacks leaves data at its initial 0.
        context.theme.resolveAttribute(attrRes, value, true)
        return value.data
    }
}
