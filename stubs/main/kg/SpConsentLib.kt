// Stand-in for the consent-management SDK, whose messages come from its vendor's server. It shows a
// plain message (text, Accept, Reject) for each configured type still unanswered and stores the
// choice in the default SharedPreferences under sp.<type>.*, the consent Base64-encoded.
package kg

import ah.ConsentType
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import bh.ActionType
import bh.ConsentAction
import bh.PmTab
import ch.SpConsents
import og.NativeMessage
import qg.SpConfig

/** The app's callbacks. */
interface SpClient {
    fun onNativeMessageReady(message: NativeMessage, messageController: MessageController)
    fun onSpFinished(spConsents: SpConsents)
    fun onConsentReady(consent: SpConsents)
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onNoIntentActivitiesFound(url: String)
    fun onUIFinished(view: View)
    fun onUIReady(view: View)
    fun onError(error: Throwable)
}

/** Lets the app answer a native message (this stand-in sends none). */
interface MessageController

class SpConsentLib internal constructor(
    private val activity: Activity,
    private val config: SpConfig,
    private val callback: SpClient,
    private val authId: String?
) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    private val handler = Handler(Looper.getMainLooper())
    private val chosen = mutableMapOf<ConsentType, String>()
    private var disposed = false

    /** Every configured type applies; a message is shown for each one not answered yet. */
    fun loadMessage(authId: String?) = later {
        val edit = prefs.edit()
        // Every configured type is marked as applying, whatever the region, unlike the SDK, which
        // learns that from its vendor's server.
        config.messageTypes.forEach { edit.putBoolean(key(it, it.name.lowercase() + "Applies"), true) }
        edit.apply()
        show(config.messageTypes.filter { prefs.getString(key(it, "userConsent"), null) == null }, authId)
    }

    /**
     * pmId and tab are ignored and the plain message for the type is shown again, unlike the SDK,
     * which loads the privacy manager with that id.
     */
    fun showPrivacyManager(pmId: String, tab: PmTab, type: ConsentType) = later { show(listOf(type), authId) }

    fun dispose() {
        disposed = true
    }

    /** Runs the request after the current call, as an answer from the vendor's server would. */
    private fun later(request: () -> Unit) {
        handler.post {
            when {
                disposed -> callback.onError(IllegalStateException("SpConsentLib was disposed"))
                activity.isFinishing -> callback.onError(IllegalStateException("the activity is finishing"))
                else -> request()
            }
        }
    }

    private fun show(types: List<ConsentType>, authId: String?) {
        val type = types.firstOrNull()
        if (type == null) {
            val consents = SpConsents(chosen.toMap())
            callback.onConsentReady(consents)
            callback.onSpFinished(consents)
            return
        }
        val view = LinearLayout(activity)
        view.orientation = LinearLayout.VERTICAL
        view.addView(TextView(activity).apply { text = "${config.propertyName} asks for your consent ($type)" })
        for (action in ActionType.values()) {
            view.addView(Button(activity).apply {
                text = if (action == ActionType.ACCEPT_ALL) "Accept" else "Reject"
                setOnClickListener {
                    chosen[type] = action.name
                    // The consent stored is just the action's name in Base64, not a consent string
                    // as the SDK stores.
                    prefs.edit()
                        .putString(key(type, "userConsent"), Base64.encodeToString(action.name.toByteArray(), Base64.NO_WRAP))
                        .putString(key(type, "authId"), authId)
                        .apply()
                    callback.onAction(view, ConsentAction(action))
                    callback.onUIFinished(view)
                    show(types.drop(1), authId)
                }
            })
        }
        callback.onUIReady(view)
    }

    private fun key(type: ConsentType, name: String) = "sp.${type.name.lowercase()}.$name"
}
