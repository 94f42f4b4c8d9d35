/*
 * Turns an already-built SessionStore into a CoreStore via StoreFactory.factory, rejecting a null
 * result with an exception.
 */
package app.inject;

import dagger.internal.Preconditions;
import pl.Factory;

public final class CoreStoreProvider implements Factory {
    public static CoreStore provideCoreStore(SessionStore sessionStore) {
        return Preconditions.checkNotNullFromProvides(StoreFactory.factory.createCoreStore(sessionStore));
    }
}
