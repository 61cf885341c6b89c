/* Stand-in for a small helper that R8 placed in the TopOn (AnyThink) SDK under a short name:
 * a(key, value) builds a new mutable map holding that one entry. */
package com.anythink.basead.exoplayer.d;

import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    private q_2() {
    }

    public static Map<String, Object> a(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
