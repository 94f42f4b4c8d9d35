package app.inject;

import android.content.Context;
import android.content.SharedPreferences;
import pl.a_2;

public final class SessionStoreProvider implements a_2 {
    /**
     * Both SharedPreferences are passed through in order, so swapping the arguments swaps their
     * roles.
     */
    public static SessionStore provideSessionStore(Context context, StoreOptions storeOptions, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
        return yh.b_2.d(StoreFactory.factory.createSessionStore(context, storeOptions, sharedPreferences, sharedPreferences2));
    }
}
