package app.inject;

import bk.CoreStore;

public class ConfigStore {
    private final PrefsStore prefsStore;

    public ConfigStore(PrefsStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    public CoreStore<String> gdprConsent() {
        return prefsStore.entry("sp.gdpr.userConsent");
    }
}
