/*
 * Builds the SessionStore that CoreStoreProvider consumes, through StoreFactory.factory.
 */
package app.inject;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import pl.Factory;

public final class SessionStoreProvider implements Factory {
    /**
     * Both SharedPreferences parameters share a type, so only their order distinguishes them;
     * swapping them still compiles.
     */
    public static SessionStore provideSessionStore(Context context, StoreOptions storeOptions, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
        return Preconditions.checkNotNullFromProvides(StoreFactory.factory.createSessionStore(context, storeOptions, sharedPreferences, sharedPreferences2));
    }
}
