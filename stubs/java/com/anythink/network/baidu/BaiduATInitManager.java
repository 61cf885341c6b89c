/* Stand-in for the TopOn (AnyThink) Baidu adapter, which is not served: keeps the privacy
 * settings the app hands over; initializes nothing. */
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();

    private BDAdConfig.Builder configBuilder;
    private BaiduATCustomController customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
        this.configBuilder = builder;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        this.customController = controller;
    }

    public BaiduATCustomController getBaiduATCustomController() {
        return customController;
    }
}
