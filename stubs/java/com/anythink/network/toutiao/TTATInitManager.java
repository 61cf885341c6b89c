/* Stand-in for the TopOn (AnyThink) Pangle (CSJ/toutiao) adapter, which is not served: keeps
 * the privacy controller; initializes nothing. The controller is typed Object because the
 * Pangle SDK's controller class is not here either (the app passes its TTPermissionController). */
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    private Object customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(com.bytedance.sdk.openadsdk.TTCustomController controller) {
        this.customController = controller;
    }

    public Object getTtCustomController() {
        return customController;
    }
}
