package app.inject;

import android.content.SharedPreferences;
import bk.CoreStore;

public class PrefsStore {
    private final SharedPreferences sharedPreferences;

    public PrefsStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The stored string under key as a store entry, or null when nothing is stored.
     */
    CoreStore<String> entry(String key) {
        String value = sharedPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        CoreStore<String> entry = new CoreStore<>();
        entry.set(value);
        return entry;
    }
}
