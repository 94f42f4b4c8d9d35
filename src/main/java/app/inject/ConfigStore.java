/*
 * Gives the stored GDPR consent string through PrefsStore.entry, so the result is null while its
 * key holds nothing.
 */
package app.inject;

import bk.ValueStore;

public class ConfigStore {
    private final PrefsStore prefsStore;

    public ConfigStore(PrefsStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    public ValueStore<String> gdprConsent() {
        return prefsStore.entry("sp.gdpr.userConsent");
    }
}
