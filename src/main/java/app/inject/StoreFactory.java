/*
 * Builds each store with a plain constructor call. Every method can be overridden, so a subclass
 * put into factory decides what each store is made of, or returns null. The test makes
 * createConfigStore return null, and ConsentStorage.load then fails with NullPointerException.
 */
package app.inject;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreFactory {
    /**
     * Read by every provider on each call; replace it to build other stores.
     */
    public static StoreFactory factory = new StoreFactory();

    public PrefsStore createPrefsStore(SharedPreferences sharedPreferences) {
        return new PrefsStore(sharedPreferences);
    }

    public ConfigStore createConfigStore(PrefsStore prefsStore) {
        return new ConfigStore(prefsStore);
    }

    public SessionStore createSessionStore(Context context, StoreOptions storeOptions, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
        return new SessionStore(context, storeOptions, sharedPreferences, sharedPreferences2);
    }

    public CoreStore createCoreStore(SessionStore sessionStore) {
        return new CoreStore(sessionStore);
    }

    public DeviceStore createDeviceStore(Context context, StoreOptions storeOptions) {
        return new DeviceStore(context, storeOptions);
    }
}
