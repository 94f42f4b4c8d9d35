/*
 * Holds the log tag, the main Logger and the switch every Logger checks before printing.
 */
package fk

import util.Logger

object AppLog {
    const val tag = "App"

    /** Turned on by BaseActivity.settings().enableLogging(true).build(). */
    @Volatile
    var debugLogging = false

    val main = Logger("main", false)

    fun create(name: String, enabled: Boolean): Logger = Logger(name, enabled)
}
