/*
 * Runs like a test but only prints: the sections file is served as it is, without a copy, the
 * server's address is stored for ApiClient, and each section is launched in turn, its screen
 * printed once loading ends.
 */
package flipboard

import android.content.Intent
import androidx.preference.PreferenceManager
import apistub.ApiServer
import flipboard.activities.SectionActivity
import flipboard.service.ApiClient
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The start, not part of the test suite: serves the sections file (-Dsections=PATH, else the sample
 * under stubs/) on loopback, launches SectionActivity for each of its sections and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // A relative path resolves against the working directory.
        val file = File(System.getProperty("sections") ?: "stubs/sections.json")
        val server = ApiServer(file)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(ApiClient.URL_KEY, server.url).commit()
        for (section in JSONObject(file.readText()).keys()) {
            val activity = Robolectric.buildActivity(
                SectionActivity::class.java, Intent().putExtra(SectionActivity.EXTRA_SECTION, section)
            ).setup().get()
            // The wait also ends when there is no progress view, since null is not true; idleUntil
            // fails after about five seconds.
            idleUntil { activity.findViewById<android.view.View>(app.R.id.progress)?.isShown != true }
            println("== section $section\n" + texts(activity).joinToString("\n"))
        }
        server.stop()
    }
}
