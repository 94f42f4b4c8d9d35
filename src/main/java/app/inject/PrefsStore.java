/*
 * Turns a string stored in one SharedPreferences into a ValueStore; ConfigStore and SessionStore
 * read their consent keys this way.
 */
package app.inject;

import android.content.SharedPreferences;
import bk.ValueStore;

public class PrefsStore {
    private final SharedPreferences sharedPreferences;

    public PrefsStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The stored string under key as a store entry, or null when nothing is stored.
     */
    ValueStore<String> entry(String key) {
        String value = sharedPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        // Each call builds a new entry holding the value read now, so later writes to the
        // preferences never reach an entry already returned.
        ValueStore<String> entry = new ValueStore<>();
        entry.set(value);
        return entry;
    }
}
