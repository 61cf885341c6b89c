/* Stand-in for the TopOn (AnyThink) Kuaishou adapter, which is not served: keeps the privacy
 * controller; initializes nothing. */
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    private KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        this.customController = controller;
    }

    public KSATCustomController getKSATCustomController() {
        return customController;
    }
}
