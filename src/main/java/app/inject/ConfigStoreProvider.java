package app.inject;

import pl.a_2;

public final class ConfigStoreProvider implements a_2 {
    /**
     * Built on a PrefsStore, so PrefsStoreProvider must supply one first.
     */
    public static ConfigStore provideConfigStore(PrefsStore prefsStore) {
        return yh.b_2.d(StoreFactory.factory.createConfigStore(prefsStore));
    }
}
