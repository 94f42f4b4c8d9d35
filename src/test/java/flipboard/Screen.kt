/*
 * Helpers for Robolectric tests: idleUntil pumps the main looper until a condition holds, texts
 * and find walk the view tree depth-first in child order, click taps what find returns, and
 * shownSheet waits through idleUntil until a fragment's view exists.
 */
package flipboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs what the main thread was handed until the condition holds (HTTP answers come from other threads). */
fun idleUntil(condition: () -> Boolean) {
    // At most 500 rounds with 10 ms sleeps, about five seconds, before failing; the sleep lets
    // other threads post their results to the main looper.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** The texts a person sees: the activity's, then those of its sheets. */
fun texts(activity: FragmentActivity): List<String> =
    texts(activity.window.decorView) + activity.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap(::texts)

fun texts(view: View): List<String> = when {
    // A hidden or gone view drops its whole subtree; buttons are TextViews, so their labels count
    // too.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits until the sheet with the tag shows its view. */
fun shownSheet(activity: FragmentActivity, tag: String): DialogFragment {
    var sheet: DialogFragment? = null
    // The also keeps the fragment from the last check, so no second lookup is needed after the
    // wait.
    idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?).also { sheet = it }?.view != null }
    return sheet!!
}

/** Taps the view showing the text, or the nearest parent that takes taps. */
fun click(root: View, text: String) {
    var view: View? = find(root, text) ?: return fail("no \"$text\" in ${texts(root)}")
    // Climbs to the first CompoundButton or view with a click listener, e.g. from a row's title up
    // to the row; with none, the view ends null and the !! throws.
    while (view != null && view !is CompoundButton && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

fun find(view: View, text: String): TextView? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}
