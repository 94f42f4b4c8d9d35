/*
 * Wraps a SharedPreferences in a PrefsStore, the input ConfigStoreProvider needs, through
 * StoreFactory.factory.
 */
package app.inject;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import pl.Factory;

public final class PrefsStoreProvider implements Factory {
    public static PrefsStore providePrefsStore(SharedPreferences sharedPreferences) {
        // Null results throw here.
        return Preconditions.checkNotNullFromProvides(StoreFactory.factory.createPrefsStore(sharedPreferences));
    }
}
