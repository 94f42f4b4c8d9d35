/*
 * Writes the message and the error's stack trace to the error log under AppLog.tag.
 */
package fk

import android.util.Log

object ErrorReporter {
    fun report(error: Throwable, message: String) {
        Log.e(AppLog.tag, message, error)
    }
}
