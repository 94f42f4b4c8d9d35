/*
 * StoreFactory.createDeviceStore builds this store from a context and StoreOptions.
 */
package app.inject;

import android.content.Context;

public class DeviceStore {
    public DeviceStore(Context context, StoreOptions storeOptions) {
    }
}
