/*
 * Base activity for toasts, lifecycle checks and the consent hook. Settings starts from the
 * current debug-logging switch and lets callers change its own copy. It writes that copy back to
 * AppLog only on build, so a chain that never calls build changes nothing.
 */
package flipboard.activities

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import fk.AppLog

open class BaseActivity : FragmentActivity() {
    val toaster = Toaster(this)

    /**
     * True only from RESUMED on, so a started but paused activity counts as inactive.
     */
    val isActive: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun rootView(): View = findViewById(android.R.id.content)

    /** Called when the consent status or its UI changed. */
    open fun onConsentUpdated() {}

    fun settings() = Settings()

    class Toaster(private val context: Context) {
        fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

        fun showSuccess(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    class Settings {
        private var logging = AppLog.debugLogging

        fun enableLogging(enabled: Boolean) = apply { logging = enabled }

        fun build() {
            AppLog.debugLogging = logging
        }
    }
}
