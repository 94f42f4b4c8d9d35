package app.inject;

import android.content.Context;
import pl.a_2;

public final class DeviceStoreProvider implements a_2 {
    public static DeviceStore provideDeviceStore(Context context, StoreOptions storeOptions) {
        // Built by the shared StoreFactory.factory, and the result is returned via yh.b_2.d.
        return yh.b_2.d(StoreFactory.factory.createDeviceStore(context, storeOptions));
    }
}
