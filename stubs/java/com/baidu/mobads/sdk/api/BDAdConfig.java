/* Stand-in for the Baidu Mobads SDK, which is not served: only the config builder the app
 * fills (extra parameters are kept; nothing is sent anywhere). */
package com.baidu.mobads.sdk.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private final Map<String, String> extras;

    BDAdConfig(Map<String, String> extras) {
        this.extras = Collections.unmodifiableMap(new HashMap<>(extras));
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BDAdConfig build() {
            return new BDAdConfig(extras);
        }
    }
}
