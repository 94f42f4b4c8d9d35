/*
 * Reads the CCPA consent string through a PrefsStore over the consent preferences; the result is
 * null while that key holds nothing.
 */
package app.inject;

import android.content.Context;
import android.content.SharedPreferences;
import bk.ValueStore;

public class SessionStore {
    private final PrefsStore consentPrefs;

    /**
     * The first SharedPreferences hold the consent entries; the second is the session's own.
     */
    public SessionStore(Context context, StoreOptions storeOptions, SharedPreferences consentPreferences, SharedPreferences sessionPreferences) {
        // ConsentStorage.load passes the default SharedPreferences here, which is where the test
        // finds sp.ccpa.userConsent.
        this.consentPrefs = new PrefsStore(consentPreferences);
    }

    public ValueStore<String> ccpaConsent() {
        return consentPrefs.entry("sp.ccpa.userConsent");
    }
}
