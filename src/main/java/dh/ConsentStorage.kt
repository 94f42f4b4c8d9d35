/*
 * Builds the consent stores over the default SharedPreferences and offers static helpers that read
 * or remove keys there directly. load wires the stores through the providers: a SessionStore over
 * the default preferences plus a private file named session, a CoreStore holding that
 * SessionStore, and a ConfigStore over a PrefsStore on the same default preferences. Both consent
 * strings are therefore read from one place. hasConsent and clear skip the stores and work on the
 * preferences themselves.
 */
package dh

import ah.ConsentType
import android.content.Context
import androidx.preference.PreferenceManager
import app.inject.ConfigStore
import app.inject.ConfigStoreProvider
import app.inject.CoreStore
import app.inject.CoreStoreProvider
import app.inject.PrefsStoreProvider
import app.inject.SessionStore
import app.inject.SessionStoreProvider
import app.inject.StoreOptions

/**
 * The consent library's stored data (default SharedPreferences, keys sp.ccpa.* and sp.gdpr.*).
 */
class ConsentStorage private constructor(private val coreStore: CoreStore, private val config: ConfigStore) {
    fun sessionStore(): SessionStore = coreStore.sessionStore()

    fun configStore(): ConfigStore = config

    companion object {
        fun load(context: Context): ConsentStorage {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val sessionStore = SessionStoreProvider.provideSessionStore(
                context, StoreOptions(), prefs, context.getSharedPreferences("session", Context.MODE_PRIVATE)
            )
            return ConsentStorage(
                CoreStoreProvider.provideCoreStore(sessionStore),
                ConfigStoreProvider.provideConfigStore(PrefsStoreProvider.providePrefsStore(prefs))
            )
        }

        /** Whether the consent type applies to this user, as the library stored it. */
        fun hasConsent(context: Context, type: ConsentType): Boolean {
            // The lowercased enum name picks the key: a type named GDPR reads sp.gdpr.gdprApplies,
            // the key the test sets to true. A missing key counts as false.
            val name = type.name.lowercase()
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("sp.$name.${name}Applies", false)
        }

        /** Removes the stored GDPR data. */
        fun clear(context: Context) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove("sp.gdpr.authId")
                .remove("sp.gdpr.metaData")
                .remove("sp.gdpr.gdprApplies")
                .remove("sp.gdpr.userConsent")
                .apply()
        }
    }
}
