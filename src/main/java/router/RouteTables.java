package router;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands ARouter the route tables that arouter-compiler generated for the app's {@code @Route}
 * classes, plus arouter-api's own (its interceptor and autowired services). On a device ARouter
 * finds them by scanning the APK's dex files, which a JVM does not have.
 */
public final class RouteTables {

    private RouteTables() {
    }

    public static void register() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> entry : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(entry.getKey(), entry.getValue().getConstructor().newInstance());
            } catch (Exception e) {
                throw new IllegalStateException("route group " + entry.getKey(), e);
            }
        }
    }
}
