package app.inject;

import android.content.Context;
import dagger.internal.Preconditions;
import pl.Factory;

public final class DeviceStoreProvider implements Factory {
    public static DeviceStore provideDeviceStore(Context context, StoreOptions storeOptions) {
        // Built by the shared StoreFactory.factory, and the result is null-checked on the way out.
        return Preconditions.checkNotNullFromProvides(StoreFactory.factory.createDeviceStore(context, storeOptions));
    }
}
