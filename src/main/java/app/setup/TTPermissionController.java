package app.setup;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.telnevan.android.daily.dance.app.BaseApplication;

/**
 * Privacy-restricted controller for the CSJ (Pangle) network, set when usage_power is 0: like the
 * Baidu and Kuaishou controllers, it refuses every listed capability. The application argument is
 * unused.
 */
public class TTPermissionController extends TTCustomController {

    public TTPermissionController(BaseApplication application) {

    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public boolean alist() {
        return false;
    }
}
