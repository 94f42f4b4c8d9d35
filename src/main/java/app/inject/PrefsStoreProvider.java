package app.inject;

import android.content.SharedPreferences;
import pl.a_2;

public final class PrefsStoreProvider implements a_2 {
    public static PrefsStore providePrefsStore(SharedPreferences sharedPreferences) {
        // The static StoreFactory.factory is read on every call, so replacing it changes later
        // results.
        return yh.b_2.d(StoreFactory.factory.createPrefsStore(sharedPreferences));
    }
}
