package app.inject;

import pl.a_2;

public final class CoreStoreProvider implements a_2 {
    /**
     * Requires a built SessionStore, so session setup must happen before the core store.
     */
    public static CoreStore provideCoreStore(SessionStore sessionStore) {
        return yh.b_2.d(StoreFactory.factory.createCoreStore(sessionStore));
    }
}
