/* Stand-in for the TopOn (AnyThink) GDT adapter, which is not served: initSDK() contacts
 * nothing and reports success on the main Looper. */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.api.StandIn;

import java.util.HashMap;
import java.util.Map;

public class GDTATInitManager {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();

    private final Map<String, Object> serviceExtras = new HashMap<>();
    private boolean initialized;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> extras, MediationInitCallback callback) {
        if (extras != null) {
            serviceExtras.putAll(extras);
        }
        initialized = true;
        if (callback != null) {
            StandIn.post(callback::onSuccess);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
