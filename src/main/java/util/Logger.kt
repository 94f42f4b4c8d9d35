/*
 * The shared switch is read on every call, so turning it on reaches loggers made earlier.
 * AppLog.main logs under the bare tag and others under the tag plus their name; for example, a
 * logger named net uses "App: net".
 */
package util

import android.util.Log
import fk.AppLog

/**
 * A named debug logger. One created disabled still prints once the app's debug logging is on.
 */
class Logger(val name: String, private val enabled: Boolean) {
    val isEnabled: Boolean
        get() = enabled || AppLog.debugLogging

    fun log(message: String) {
        if (isEnabled) {
            Log.d(tag(), message)
        }
    }

    fun log(message: String, error: Throwable) {
        if (isEnabled) {
            Log.d(tag(), message, error)
        }
    }

    private fun tag() = if (this === AppLog.main) AppLog.tag else AppLog.tag + ": " + name

    companion object {
        fun create(name: String): Logger = AppLog.create(name, false)
    }
}
