/*
 * Reads user and layout flags afresh from the preferences on each call, so later writes show at
 * once. A Handler on the main looper carries the work that post, postAction and runOnUiThread
 * schedule.
 */
package flipboard.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager

/**
 * App-wide services; set up once by [MainApp]. Its settings live in the default SharedPreferences.
 */
class AppManager(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    class User(val userId: String) {
        // A missing user_id is read as "0", so describe gives no for it and yes for any other id.
        fun describe(): String = if (userId == "0") "no" else "yes"
    }

    fun appContext(): Context = context

    fun currentUser(): User = User(settings().getString("user_id", null) ?: "0")

    fun isBriefingBuild(): Boolean = settings().getBoolean("briefing_build", false)

    fun usesBriefingLayout(): Boolean = settings().getBoolean("briefing_layout", false)

    /** Runs the action at once on the main thread, else posts it there. */
    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else post(action)
    }

    fun post(action: () -> Unit) {
        handler.post(action)
    }

    fun postAction(action: () -> Unit) = post(action)

    private fun settings() = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        // Names the JVM getter instance(); as getInstance() it would clash with the function
        // below.
        @get:JvmName("instance")
        lateinit var instance: AppManager

        fun getInstance(): AppManager = instance
    }
}
