/*
 * Hands the PrefsStore to StoreFactory.factory to build a ConfigStore; a null result throws
 * instead of being injected.
 */
package app.inject;

import dagger.internal.Preconditions;
import pl.Factory;

public final class ConfigStoreProvider implements Factory {
    public static ConfigStore provideConfigStore(PrefsStore prefsStore) {
        return Preconditions.checkNotNullFromProvides(StoreFactory.factory.createConfigStore(prefsStore));
    }
}
