/*
 * Robolectric tests of SectionActivity against the loopback ApiServer: before each test the sample
 * sections file is copied into a temporary folder and served, and the server's address is stored
 * under ApiClient.URL_KEY; after each test the server stops. Tests wait with idleUntil for HTTP
 * answers, tap rows and sheet choices with click, and check the screen texts, the toasts and what
 * the server recorded. Some tests rewrite the copy mid-test, so later requests see changed data
 * while the activity still holds the old.
 */
package flipboard

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import apistub.ApiServer
import flipboard.activities.SectionActivity
import flipboard.gui.section.NoContentSectionView
import flipboard.service.ApiClient
import flipboard.service.Section
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SectionTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var file: File
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        // The copy takes the edits some tests make; the folder is new for each test, so copyTo
        // finds no existing target.
        file = File("stubs/sections.json").copyTo(folder.root.resolve("sections.json"))
        server = ApiServer(file)
        // commit stores synchronously, so the URL is in place before any activity is launched.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(ApiClient.URL_KEY, server.url).commit()
    }

    @After
    fun stopServer() = server.stop()

    private fun launch(section: String) = Robolectric.buildActivity(
        SectionActivity::class.java, Intent().putExtra(SectionActivity.EXTRA_SECTION, section)
    ).setup().get()

    private fun content(activity: SectionActivity) = activity.findViewById<View>(android.R.id.content)

    /** Opens the actions sheet of the item with the title. */
    private fun openSheet(title: String, activity: SectionActivity): DialogFragment {
        idleUntil { title in texts(content(activity)) }
        click(content(activity), title)
        return shownSheet(activity, "item_actions")
    }

    @Test
    fun launcherShowsARowPerItemOrTheNoContentMessage() {
        val home = launch("home")
        idleUntil { "Rain returns to the valley" in texts(home) }
        // Each row gives publisher, title and commentary in that order, for the two home items.
        assertEquals(
            listOf("Daily Weather", "Rain returns to the valley", "12 comments", "Town News", "Library opens late on Fridays", "3 comments"),
            texts(content(home))
        )
        // Index 0 is the left drawable: the publisher text must carry an icon before it.
        assertTrue(find(content(home), "Daily Weather")!!.compoundDrawables[0] != null)

        val empty = launch("empty")
        idleUntil { "Nothing in Empty yet" in texts(empty) }
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun privacySettingsShowOnlyWhileConsentApplies() {
        val activity = launch("empty")
        // optionsMenu stays null until the menu is first built, so the wait comes before reading
        // it.
        idleUntil { shadowOf(activity).optionsMenu != null }
        assertFalse(shadowOf(activity).optionsMenu.getItem(0).isVisible)
        // Writes the flag the consent library stores when GDPR applies, under the sp.gdpr key the
        // consent stub uses; onConsentUpdated must then show the item.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("sp.gdpr.gdprApplies", true).commit()
        activity.onConsentUpdated()
        idleUntil { shadowOf(activity).optionsMenu.getItem(0).isVisible }
    }

    @Test
    fun noContentViewGoesFromLoadingToTheMessage() {
        val view = NoContentSectionView(launch("empty"), Section("sports"), null, "test")
        // While loading, the view shows no text at all; finishLoading swaps in the message naming
        // the section.
        assertEquals(listOf<String>(), texts(view))
        view.finishLoading()
        idleUntil { texts(view) == listOf("Nothing in sports yet") }
    }

    @Test
    fun pinRowPinsOrReportsTheFailure() {
        val activity = launch("home")
        click(openSheet("Rain returns to the valley", activity).requireView(), "Pin")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Pinned to the section" }
        // The server keeps one pin per section, keyed by section id and holding the item id.
        assertEquals(mapOf("home" to "a1"), server.pins)
        click(openSheet("Rain returns to the valley", activity).requireView(), "Unpin")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Unpinned from the section" }
        assertEquals(mapOf<String, String>(), server.pins)

        // The activity still holds id a2 from its earlier load, so the pin request names an item
        // the file no longer has and gets a 404.
        file.writeText(file.readText().replace("\"a2\"", "\"gone\""))
        click(openSheet("Library opens late on Fridays", activity).requireView(), "Pin")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Could not change the pin" }
        // The sheet closed each time with nothing chosen: no feedback.
        assertEquals(listOf<Any>(), server.feedback)
    }

    @Test
    fun refreshRowBringsTheNewCommentaryIntoTheRow() {
        val activity = launch("home")
        idleUntil { "3 comments" in texts(content(activity)) }
        // The same TextView must change, so a row rebuilt in a new view would not pass.
        val tablet = find(content(activity), "3 comments")
        file.writeText(file.readText().replace("3 comments", "41 comments"))
        click(openSheet("Library opens late on Fridays", activity).requireView(), "Refresh")
        idleUntil { tablet!!.text == "41 comments" }
    }

    @Test
    fun sheetChoicesGoToTheServerAndHideWhatTheyChose() {
        val activity = launch("home")
        val sheet = openSheet("Rain returns to the valley", activity)
        val view = sheet.requireView()
        // Looked up anew on each call: the indicator is the sibling with that id in the reason's
        // parent.
        val indicator = { (find(view, "Not interested")!!.parent as View).findViewById<View>(app.R.id.indicator) }
        // A second tap turns a reason off again, and its indicator goes INVISIBLE, not GONE.
        click(view, "Not interested")
        assertEquals(View.VISIBLE, indicator().visibility)
        click(view, "Not interested")
        assertEquals(View.INVISIBLE, indicator().visibility)
        click(view, "Seen it already")
        // Two taps leave the Weather link off; the last tap before dismiss turns it on.
        click(view, "Weather")
        click(view, "Weather")
        click(view, "Hide this story")
        // Hiding the story and hiding the source exclude each other, and Less from Daily Weather
        // checks the source choice.
        click(view, "Hide this source")
        assertFalse((find(view, "Hide this story") as CompoundButton).isChecked)
        click(view, "Hide this story")
        click(view, "Less from Daily Weather")
        assertTrue((find(view, "Hide this source") as CompoundButton).isChecked)
        assertFalse((find(view, "Hide this story") as CompoundButton).isChecked)
        click(view, "Weather")
        // The feedback is sent once, with the final choices, when the sheet is dismissed.
        sheet.dismiss()

        idleUntil { "Rain returns to the valley" !in texts(content(activity)) }
        val feedback = server.feedback.single()
        val reasons = feedback.getJSONArray("reasons")
        val links = feedback.getJSONArray("links")
        // One reason, seen, since Not interested was turned off; one link; story not hidden,
        // source hidden; navFrom section.
        assertEquals(
            listOf(1, "seen", 1, "topic/weather", false, true, "section"),
            listOf(reasons.length(), reasons[0], links.length(), links[0]) + listOf("hideStory", "hideSource", "navFrom").map(feedback::get)
        )
        assertEquals(listOf("Town News", "Library opens late on Fridays", "3 comments"), texts(content(activity)))
    }
}
