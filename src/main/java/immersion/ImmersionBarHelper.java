package immersion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar styling for a screen: a transparent bar drawn over the content, dark or light icons,
 * and an optional dim when the icons can't be made dark.
 */
public final class ImmersionBarHelper {

    /** Alpha values of the bar (status, navigation and their temporary values). */
    public static final class BarParams {
        public float o;
        public float p;
        public float q;
        public float r;
        public boolean darkFont;
    }

    public final BarParams barParams = new BarParams();
    private final Activity activity;

    private ImmersionBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBarHelper with(Activity activity) {
        return new ImmersionBarHelper(activity);
    }

    public ImmersionBarHelper statusBarDarkFont(boolean darkFont, float alpha) {
        barParams.darkFont = darkFont;
        barParams.o = alpha;
        return this;
    }

    public ImmersionBarHelper setAlpha(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (barParams.darkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (barParams.darkFont) {
            window.setStatusBarColor(Color.argb((int) (barParams.o * 255), 0, 0, 0));
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
